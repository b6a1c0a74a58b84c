package ads.gromore.adapter

import com.bytedance.sdk.openadsdk.TTCustomController

/** The SDK's privacy switches in normal mode: the SDK's defaults. */
class StandardCustomController(@Suppress("unused") private val manager: GromoreAdnManager) : TTCustomController()

/** The SDK's privacy switches in review mode (or with CAD set): the controller collects nothing either way. */
class ReviewCustomController : TTCustomController()
