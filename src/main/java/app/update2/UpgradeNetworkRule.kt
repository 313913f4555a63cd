package app.update2

import android.content.Context
import android.net.ConnectivityManager

/** The network rule of the upgrade download. */
object UpgradeNetworkRule {
    /**
     * True when an upgrade is not downloaded unasked: no connection, or a metered one (mobile
     * data); a forced upgrade downloads all the same.
     */
    @JvmStatic
    fun isUpgradePermission(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        @Suppress("DEPRECATION")
        val connected = cm.activeNetworkInfo?.isConnected == true
        return !connected || cm.isActiveNetworkMetered
    }
}
