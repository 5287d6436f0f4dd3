package app.content

import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettings.SitePlatform
import app.account2.ResourceStrings
import app.resources.StringIds
import java.util.Locale

/**
 * Provides store configuration: domains and the store's site platform.
 */
internal object StoreConfig {

    // region Domain Name Configuration

    val defaultDomain by lazy { ResourceStrings.getString(StringIds.online_store_default_domain) }
    val companySiteDomain by lazy { ResourceStrings.getString(StringIds.online_store_company_site_domain) }

    val domainList by lazy { listOf(defaultDomain, companySiteDomain) }

    // endregion

    /** Intentionally empty. */
    fun ensureInitialized() {}

    /**
     * Determines the site platform of the store from the account's platform type,
     * falling back to the registration answers when the platform type is unknown.
     *
     * @param settings the current account settings
     * @return the resolved [SitePlatform]
     */
    fun resolveStatus(settings: AccountSettings): SitePlatform {
        val platformType = settings.raldaLixType
        // Lowercased with the root locale before lookup, so the answer must match a key of
        // nameToEnumMap in lower case; any unmatched answer becomes NOT_SPECIFIED.
        val registrationSource = settings.registrationAnswers.platform.lowercase(Locale.ROOT)
        var registrationSite = SitePlatform.nameToEnumMap[registrationSource] ?: SitePlatform.NOT_SPECIFIED

        // NULL_OR_EMPTY and NOT_SPECIFIED both become UNKNOWN, so callers get one "no answer"
        // value.
        registrationSite = when (registrationSite) {
            SitePlatform.NULL_OR_EMPTY, SitePlatform.NOT_SPECIFIED -> SitePlatform.UNKNOWN
            else -> registrationSite
        }
        // The account's platform type wins unless it reports unknown; only then is the
        // registration answer used.
        return (platformType.takeIf { !it.isUnknown() } ?: registrationSite)
    }
}
