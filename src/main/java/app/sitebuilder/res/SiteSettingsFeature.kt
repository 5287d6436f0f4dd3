package app.sitebuilder.res

import account.PermissionsAccount
import app.account.settings2.AccountSettings
import app.account2.FeatureFlags
import app.contracts.ModuleHolder
import app.contracts.Session

/**
 * Module holder for the site settings feature, listed in AppEcwidModule. The modules it uses are
 * listed there as well, so it names no children of its own.
 */
object SiteSettingsFeature : ModuleHolder(name = "features/sitesettings") {

    /** The one instance, for callers that reach it by name. */
    val instance: SiteSettingsFeature get() = this

    /** The current account settings, from the session this module was given at init. */
    fun getAccountSettings(): AccountSettings = requireSession().getStore()

    /** Keeps the profile in step with the server: [Session.clear] loads it again from there. */
    fun profileSync(): Session = requireSession()

    /** The app's feature flags. */
    fun featureFlags(): FeatureFlags = FeatureFlags

    /** The signed-in account's permissions on the site. */
    fun createLogger(): PermissionsAccount = PermissionsAccount(requireSession(), requireAuthState())
}
