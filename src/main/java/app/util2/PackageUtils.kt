/*
 * Checks a package's state through PackageManager. Each check returns false, instead of throwing,
 * when the package cannot be found.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager
import com.android.billingclient.api.a_2

object PackageUtils {
    val log = a_2("PackageManagementUtils")

    fun isPackageEnabledSetting(pm: PackageManager, packageName: String): Boolean {
        try {
            val appState = pm.getApplicationEnabledSetting(packageName)
            // DEFAULT counts as enabled here, so only an explicit disabled state, such as disabled
            // by the user or disabled until used, returns false.
            return appState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
                    appState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        } catch (ignored: IllegalArgumentException) {
            // PackageManager throws IllegalArgumentException for an unknown package, so a missing
            // package also ends in false.
            log.a("package $packageName is disabled", null)
        }
        return false
    }

    /** Whether [packageName] is installed (enabled or not). */
    fun isPackageInstalled(pm: PackageManager, packageName: String): Boolean {
        return try {
            pm.getPackageInfo(packageName, 0)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isPackageEnabled(context: Context, packageName: String): Boolean {
        try {
            // Reads the installed application's own enabled flag, which differs from the
            // enabled-setting state checked above.
            val info = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            return info.enabled
        } catch (ignored: PackageManager.NameNotFoundException) {
            log.a("package $packageName not found", null)
        }
        return false
    }
}
