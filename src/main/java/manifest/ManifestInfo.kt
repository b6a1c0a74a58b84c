/*
 * Holds an AndroidManifest.xml's package name, minimum SDK, application entry and lists of
 * permissions, queries, activities, services and receivers; each list starts empty.
 */
package manifest

import appinfo.ApplicationEntry
import components.ActivityEntry
import components.PermissionEntry
import components.ReceiverEntry
import components.ServiceEntry

/** What AdLogger.parseManifest reads from an AndroidManifest.xml. */
class ManifestInfo {
    var packageName: String = ""
    var minSdkVersion: Int = 0
    /**
     * Stays null until an application entry is set.
     */
    var application: ApplicationEntry? = null
    val permissions: MutableList<PermissionEntry> = ArrayList()
    val queries: MutableList<String> = ArrayList()
    val activities: MutableList<ActivityEntry> = ArrayList()
    val services: MutableList<ServiceEntry> = ArrayList()
    val receivers: MutableList<ReceiverEntry> = ArrayList()
}
