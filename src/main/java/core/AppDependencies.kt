package core

import com.ecwid.android.EcwidApplication

/**
 * App-wide values that screens read without injection.
 */
object AppDependencies {
    val appSettings = AppSettings()

    class AppSettings {
        lateinit var buildInfo: BuildInfo

        /** Reads the installed package's build details once. */
        fun ensureLoaded() {
            if (::buildInfo.isInitialized) return
            val application = EcwidApplication.instance
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            buildInfo = BuildInfo(packageInfo.versionName.orEmpty())
        }
    }

    class BuildInfo(private val versionName: String) {
        fun versionName(): String = versionName
    }
}
