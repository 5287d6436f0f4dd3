package app.profile2

import app.content.LearnMoreArticle
import app.profile2.NameAndAddressViewState.Availability
import app.profile2.NameAndAddressViewState.DomainError
import app.profile2.NameAndAddressViewState.DomainStatus
import app.profile2.NameAndAddressViewState.Inputs
import app.profile2.NameAndAddressViewState.NameError
import app.profile2.NameAndAddressViewState.SiteType

/**
 * The changes SiteSettingsReducer folds into [NameAndAddressViewState], written from their senders
 * (WebsiteEditor, SiteStateLoader, SaveSiteSettingsAction) and the reducer.
 */
sealed class SiteMessage : SiteEvent() {
    /** A full snapshot read from the account settings. */
    data class Loaded(
        val storeName: String,
        val siteType: SiteType,
        val inputs: Inputs,
        val suffix: String,
        val domainStatus: DomainStatus,
    ) : SiteMessage()

    /** Whether the instant-site address section is shown. */
    data class Flag(val value: Boolean) : SiteMessage()
    /** Whether the screen was opened from the setup wizard. */
    data class NameChanged(val value: Boolean) : SiteMessage()
    data class BoolFlagChanged(val value: Boolean) : SiteMessage()
    data class CustomDomainChanged(val value: String) : SiteMessage()
    /** Editing started (true) or ended (false). */
    data class Saving(val value: Boolean) : SiteMessage()
    data class Reset(val value: Boolean = false) : SiteMessage()
    data class KindChanged(val value: SiteType) : SiteMessage()
    data class SubdomainChanged(val value: String) : SiteMessage()
    /** The save request is running (true) or over (false). */
    data class Finished(val value: Boolean) : SiteMessage()
    /** The name check and the address check of the last validation. */
    data class PairChanged(val first: NameError, val second: DomainError) : SiteMessage()
    data class StoreNameChanged(val value: String) : SiteMessage()
    data class StoreUrlChanged(val value: String) : SiteMessage()
    data class StatusChanged(val value: Availability) : SiteMessage()
    data class ArticlesChanged(val value: List<LearnMoreArticle>) : SiteMessage()
}
