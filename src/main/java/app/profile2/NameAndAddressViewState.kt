package app.profile2

import app.content.LearnMoreArticle

/**
 * State of the store name and website address screen, written from its callers: the screen
 * (NameAndAddressFragment) reads it, SiteSettingsReducer folds [SiteMessage]s into it, WebsiteEditor
 * validates and saves it, SiteStateLoader and SaveSiteSettingsAction fill and send it.
 */
data class NameAndAddressViewState(
    val storeName: String = "",
    val siteType: SiteType = SiteType.INSTANT_SITE_FREE,
    val inputs: Inputs = Inputs(),
    /** The instant-site domain the free subdomain is shown with, e.g. ".shop.test". */
    val suffix: String = "",
    val domainStatus: DomainStatus = DomainStatus.NONE,
    val form: Form = Form(),
    val articles: List<LearnMoreArticle> = emptyList(),
) {
    /** The address typed for each kind of site. */
    data class Inputs(
        val subdomain: String = "",
        val customDomain: String = "",
        val storeUrl: String = "",
    )

    data class Form(
        val isEditing: Boolean = false,
        val isLoading: Boolean = false,
        val error: NameError = NameError.NO_ERROR,
        val instantSiteVisible: Boolean = false,
        val availability: Availability = Availability.READ_ONLY,
        val storeUrlEnabled: Boolean = true,
        val domainError: DomainError = DomainError.NoError,
        /** Set when the screen was opened from the setup wizard; closing then opens account settings. */
        val isFromWizard: Boolean = false,
        val boolFlag: Boolean = false,
        val secondFlag: Boolean = false,
    )

    enum class SiteType { INSTANT_SITE_FREE, INSTANT_SITE_CUSTOM, PLATFORM_CUSTOM }

    /** Connection state of the custom domain. */
    enum class DomainStatus { NONE, CONNECTED, PENDING }

    /** Whether the custom domain can be edited on this account. */
    enum class Availability { READ_ONLY, FULLY_AVAILABLE, NEED_UPGRADE }

    enum class NameError { NO_ERROR, ERROR_BLANK }

    sealed class DomainError {
        object NoError : DomainError()

        sealed class InstantSiteError : DomainError() {
            object TooShort : InstantSiteError()
            object IncorrectSymbols : InstantSiteError()
        }

        sealed class CustomDomainError : DomainError() {
            object TooShort : CustomDomainError()
            object IncorrectSymbols : CustomDomainError()
            data class WrongDomain(val domain: String) : CustomDomainError()
        }

        sealed class AddressError : DomainError() {
            object Empty : AddressError()
            object IncorrectSymbols : AddressError()
        }

        data class DomainTaken(val domain: String) : DomainError()
    }

    companion object {
        @JvmField
        val initial = NameAndAddressViewState()
    }
}
