/*
 * Opens the app-private SharedPreferences file for a given PrefsName. Five names map to fixed file
 * names, DEFAULT being the package name plus "_preferences"; every other name uses its enum
 * constant name as the file name.
 */
package app.multiaccount

import android.content.Context
import android.content.SharedPreferences
import app.account2.UtilsModule
import com.ecwid.android.intercommunication.AbstractApplication

object PrefsManager {
    /** The manager itself, for callers that hold it as a value. */
    @JvmField
    val instance: PrefsManager = this


    /**
     * UtilsModule.application must already be set when PrefsManager is first used, since the
     * file-name map also reads its package name.
     */
    val app: AbstractApplication = UtilsModule.application

    private val prefsFileNames =
        mapOf(
            PrefsName.DEFAULT to app.packageName + "_preferences",
            PrefsName.MIGRATION_VERSIONS to "migration_versions",
            PrefsName.STARTER_SITE to "starter_site_preferences",
            PrefsName.APP_STORAGE to "app_storage_preferences",
            PrefsName.NOTIFICATIONS to "notifications_sound_preferences",
        )

    @JvmStatic
    fun getPrefs(prefsName: PrefsName): SharedPreferences {
        // Example: STARTER_SITE opens "starter_site_preferences", while UTM, having no map entry,
        // opens a file named "UTM".
        val filename = prefsFileNames[prefsName] ?: prefsName.name
        return app.getSharedPreferences(filename, Context.MODE_PRIVATE)
    }

    /**
     * Renaming a constant that has no map entry changes its file name, so values saved under the
     * old name are no longer read.
     */
    enum class PrefsName {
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
