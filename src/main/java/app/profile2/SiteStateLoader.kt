/*
 * Reads the launch state flow on a background dispatcher. For each value, it derives the site's
 * name, type, address inputs, domain suffix and custom domain status from the account settings and
 * the WebsiteEditor's permissions. Each emission posts a Loaded message and then a Flag message.
 * When the store is not registered, a Reset message follows. Finally it asks the WebsiteEditor to
 * update availability.
 */
package app.profile2

import app.account.settings2.AccountSettings
import android.net.Uri
import flowutil.onBackground
import kotlinx.coroutines.flow.FlowCollector
import belririo.ActionMessageSink
import app.content.LaunchState
import app.content.StoreConfig

// Registration time in epoch millis; stores registered earlier get the default platform domain
private const val DEFAULT_DOMAIN_CUTOFF_DATE = 1583712000000L

internal class SiteStateLoader(
    private val repository: WebsiteEditor,
    private val settings: AccountSettings,
    private val state: NameAndAddressViewState,
    private val sink: ActionMessageSink<SiteEvent, LoadResult>) {
    suspend fun load() {
        // collect suspends until the flow completes, so load returns only after the last launch
        // state has been handled.
        repository.repository.launchState().onBackground().collect(SiteStateCollector(repository, settings, state, sink))
    }

    private class SiteStateCollector(
        private val repository: WebsiteEditor,
        private val settings: AccountSettings,
        private val state: NameAndAddressViewState,
        private val sink: ActionMessageSink<SiteEvent, LoadResult>) : FlowCollector<LaunchState> {
        override suspend fun emit(value: LaunchState) {
            val ecwidSite = repository.permissions

            val isRegistered = ecwidSite.isRegistered()
            val isSalesSynced = ecwidSite.isSalesSynced()

            val language = settings.settings.storeName
            var domain: String? = null
            val connectedUrl = settings.storeUrl
            // The domain computed here becomes the suffix that SaveSiteSettingsAction appends to a
            // free instant subdomain.
            if (!isSalesSynced) {
                domain = StoreConfig.domainList.firstOrNull { settings.generatedUrl?.contains(it) ?: false }

                if (domain == null) {
                    // A missing registration date counts as 0, which is below the cutoff, so such
                    // stores get the default domain.
                    val regDate = settings.registrationDate?.time ?: 0L
                    domain = if (regDate < DEFAULT_DOMAIN_CUTOFF_DATE) {
                        StoreConfig.defaultDomain
                    } else {
                        StoreConfig.companySiteDomain
                    }
                }
            } else {
                // Drops the first host label: host "shop.example.com" gives ".example.com", while
                // a two-label host or a URL without a host leaves an empty suffix.
                val parts = Uri.parse(connectedUrl).host?.split(".")
                if (parts != null && parts.count() > 2) {
                    domain = "." + parts.drop(1).joinToString(".")
                }
                if (domain == null) {
                    domain = ""
                }
            }

            val customDomain = settings.customDomain ?: ""
            val subdomain = settings.ecwidSubdomain
            val links = NameAndAddressViewState.Inputs(subdomain, customDomain, connectedUrl)
            val hasCustomDomain = !settings.customDomain.isNullOrBlank()

            val isConnectedToCustomDomain = settings.customDomain?.let { it.isNotBlank() && (connectedUrl.startsWith(it) || Uri.parse(connectedUrl).host.equals(it, ignoreCase = true)) } ?: false
            val siteType = when(value) {
                LaunchState.LAUNCHED_INSTANT -> {
                    when(hasCustomDomain) {
                        true -> NameAndAddressViewState.SiteType.INSTANT_SITE_CUSTOM
                        false -> NameAndAddressViewState.SiteType.INSTANT_SITE_FREE
                    }
                }
                else -> NameAndAddressViewState.SiteType.PLATFORM_CUSTOM
            }

            // Unregistered stores always get NONE; for registered stores, a custom domain that is
            // set but not connected is PENDING.
            val availability = when {
                !isRegistered ->  NameAndAddressViewState.DomainStatus.NONE
                isConnectedToCustomDomain -> NameAndAddressViewState.DomainStatus.CONNECTED
                hasCustomDomain -> NameAndAddressViewState.DomainStatus.PENDING
                else -> NameAndAddressViewState.DomainStatus.NONE
            }

            sink.onAction(SiteMessage.Loaded(language, siteType, links, domain, availability))
            sink.onAction(SiteMessage.Flag(value == LaunchState.LAUNCHED_INSTANT && isRegistered))

            if (isRegistered == false) {
                sink.onAction(SiteMessage.Reset())
            }

            repository.updateAvailability(state, sink)
        }
    }
}
