/*
 * Builds one profile update request from the edited name and site address, submits it, and closes
 * editing. The change flags in WebsiteEditor.Changes decide which sections go into the request,
 * and the site type in the view state decides which address field carries a value. Afterwards it
 * logs a URL-change event, ends editing, posts a success result, and sends messages that the
 * reducer turns into isEditing and isLoading being false.
 */
package app.profile2

import android.net.Uri
import com.ecwid.android.accountsettings.api.network.ProfileRequestBody
import app.store5.DomainType
import belririo.ActionMessageSink
import app.analytics4.Analytics

internal class SaveSiteSettingsAction(
    private val action: WebsiteEditor.Changes,
    private val repository: WebsiteEditor,
    private val state: NameAndAddressViewState,
    private val sink: ActionMessageSink<SiteEvent, LoadResult>) : () -> Unit {
    override fun invoke() {
        // Starts empty, and each copy adds one section, so parts that did not change stay unset in
        // the request.
        var profileRequestBody = ProfileRequestBody()
        val inputs = action
        val site = state
        if(inputs.isNameChanged) {
            profileRequestBody = profileRequestBody.copy(settings = ProfileRequestBody.Settings(site.storeName))
        }

        if(inputs.isWebsiteAddressChanged) {
            val links = site.inputs
            // Only a free instant site sends its subdomain and only a custom instant site sends a
            // custom domain; other site types send null and an empty string.
            val instantSubdomain = when(site.siteType) {
                NameAndAddressViewState.SiteType.INSTANT_SITE_FREE -> links.subdomain
                else -> null
            }
            val customDomainValue = when(site.siteType) {
                NameAndAddressViewState.SiteType.INSTANT_SITE_CUSTOM -> links.customDomain
                else -> ""
            }
            val storeUrl = when(site.siteType) {
                NameAndAddressViewState.SiteType.INSTANT_SITE_FREE -> {
                    instantSubdomain?.let { "$it${site.suffix}" }
                }

                NameAndAddressViewState.SiteType.INSTANT_SITE_CUSTOM -> {
                    null
                }

                NameAndAddressViewState.SiteType.PLATFORM_CUSTOM -> {
                    links.storeUrl
                }
            }?.let {
                val parsedHost = if (it.startsWith("//")) it else "//$it"
                val uri = Uri.parse(parsedHost)
                 if (uri.scheme.isNullOrBlank()) {
                     uri.buildUpon().scheme("https").toString()
                 } else {
                     it
                 }
            }
            val starterSite = ProfileRequestBody.StarterSiteInfo(instantSubdomain, customDomain = customDomainValue)
            profileRequestBody = profileRequestBody.copy(generalInfo = ProfileRequestBody.GeneralInfo(starterSite = starterSite, storeUrl = storeUrl))
        }

        repository.profileUpdater.updater.submitProfile(profileRequestBody)

        // Checked in the order subdomain, custom domain, store URL, and an empty custom domain
        // counts as blank; when the address did not change, generalInfo is null and no event is
        // logged.
        val domainType = when {
            profileRequestBody.generalInfo?.starterSite?.ecwidSubdomain.isNullOrBlank() != true  -> DomainType.SUBDOMAIN
            profileRequestBody.generalInfo?.starterSite?.customDomain.isNullOrBlank() != true -> DomainType.CUSTOM_DOMAIN
            profileRequestBody.generalInfo?.storeUrl.isNullOrBlank() != true -> DomainType.STORE_URL
            else -> null
        }

        domainType?.apply { Analytics.logGlobalEvent("change_url", Pair("domain_type", domainType.parameterName)) }

        repository.finishEditing(true)
        sink.postWithExpiry(LoadResult.Success)

        sink.onAction(SiteMessage.Saving(false))
        sink.onAction(SiteMessage.Finished(false))
    }
}
