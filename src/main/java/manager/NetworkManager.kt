package manager

import android.content.Context
import android.net.ConnectivityManager

/** Holds the connectivity service for the app's network state checks. */
object NetworkManager {
    lateinit var connectivityManager: ConnectivityManager

    fun init(context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
