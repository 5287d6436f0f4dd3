package app.multiaccount

import android.content.Context
import android.content.SharedPreferences
import app.account2.UtilsModule
import com.ecwid.android.intercommunication.AbstractApplication

internal object SharedPrefsManager {

    val app: AbstractApplication = UtilsModule.getApplication()

    /**
     * DEFAULT maps to the platform's default preferences file for this package.
     */
    private val prefsFileNames =
        mapOf(
            UserPrefs.DEFAULT to app.packageName + "_preferences",
            UserPrefs.MIGRATION_VERSIONS to "migration_versions",
            UserPrefs.STARTER_SITE to "starter_site_preferences",
            UserPrefs.APP_STORAGE to "app_storage_preferences",
            UserPrefs.NOTIFICATIONS to "notifications_sound_preferences",
        )

    fun getUserSharedPrefs(prefsName: UserPrefs): SharedPreferences {
        // Enum values without an entry use their own name as the file name, e.g. UTM is stored in
        // "UTM".
        val filename = prefsFileNames[prefsName] ?: prefsName.name
        return app.getSharedPreferences(filename, Context.MODE_PRIVATE)
    }

    /**
     * Unmapped constant names are stored file names, so renaming one loses the data already saved
     * under it.
     */
    enum class UserPrefs {
        DEFAULT,

        UTM,

        MIGRATION_VERSIONS,

        STARTER_SITE,
        APP_STORAGE,
        BOTTOM_BAR,
        NOTIFICATIONS,
        LOCAL_FEATURE_FLAGS,
        STORE_STATISTICS,
        ABANDONED_CARTS_SUMMARY,
        STORE_SUMMARY,
        ONBOARDING,
        SCREEN_LAUNCH,
        INSTAGRAM_PROMO,
        SITE_SETTINGS,
        PASSCODE_SETTINGS,
        LIGHTSPEED_PAYMENTS_PROMO_BANNER,
        ORDER_REMINDER,
        APP_VERSION,
        BILLING_PURCHASES,
        BILLING_REMINDER,
        SATISFACTION_MEASUREMENT,
    }

}
