/*
 * Builds signed single-sign-on URLs that open store admin web pages, either for a named settings
 * page or for an action's formatted place string. buildSsoUrl picks the host from the environment
 * and build flavor, then signs store id, token, timestamp and auth secret with SHA-256. It appends
 * the place, language, an optional token, UI hide flags and UTM values as query parameters.
 * findPageByUrl reverses the page map so the hide flags can vary by page.
 */
package app.settings

import android.net.Uri
import app.account2.FeatureFlags
import com.ecwid.android.utm.UtmSource as CacheOwner
import app.campaign.CampaignLinks
import app.util2.BrandResolver.BrandType as BuildFlavor
import app.config3.Environment2
import app.config3.ServerConfig
import app.store4.StoreSession
import app.util2.DateUtils2
import com.ecwid.android.security.chechsum.CheckSum
import com.myeshop.android.R
import java.util.EnumMap
import java.util.Locale

object SsoUrlBuilder {

    /**
     * Settings pages that can be opened through SSO.
     * Each page needs an entry in pageUrls below.
     */
    enum class SettingsPage {
        DASHBOARD,
        BILLING,
        PAYMENTS,
        SHIPPING_SETUP,
        WIZARD_SHIPPING_METHOD,
        WIZARD_PICKUP_METHOD,
        EDIT_STARTER_SITE,
        DESIGN,
        SALES_CHANNEL_FACEBOOK,
        SALES_CHANNEL_INSTAGRAM,
        SALES_CHANNEL_VK,
        CHANGE_STOREFRONT_LANGUAGE,
        STORE_FINANCE,
        LIGHTSPEED_PAYMENTS_PROMO,
        LIGHTSPEED_PAYMENTS_LOWER_RATE_PROMO,
    }

    /**
     * DASHBOARD and both promo pages have no entry, so a title lookup for them returns null.
     */
    internal val pageTitles = EnumMap(
        mapOf(
            SettingsPage.BILLING to R.string.account_settings_billing_and_plans,
            SettingsPage.PAYMENTS to R.string.account_settings_payments_setup,
            SettingsPage.SHIPPING_SETUP to R.string.account_settings_shipping_setup,
            SettingsPage.EDIT_STARTER_SITE to R.string.menu_edit_started_site,
            SettingsPage.DESIGN to R.string.online_store_settings_change_look,
            SettingsPage.SALES_CHANNEL_FACEBOOK to R.string.sales_channels_facebook_title,
            SettingsPage.SALES_CHANNEL_INSTAGRAM to R.string.sales_channels_instagram_title,
            SettingsPage.SALES_CHANNEL_VK to R.string.sales_channels_vk_title,
            SettingsPage.WIZARD_SHIPPING_METHOD to R.string.shipping_wizard_choose_shipping_sso_title,
            SettingsPage.WIZARD_PICKUP_METHOD to R.string.shipping_wizard_choose_pickup_sso_title,
            SettingsPage.CHANGE_STOREFRONT_LANGUAGE to R.string.online_store_settings_open_change_lang_storefront,
            SettingsPage.STORE_FINANCE to R.string.settings_finance,
        )
    )

    /**
     * Every SettingsPage has an entry, so getValue in buildPageUrl does not throw for any page.
     */
    val pageUrls = EnumMap(
        mapOf(
            SettingsPage.DASHBOARD to "dashboard",
            SettingsPage.BILLING to "billing",
            SettingsPage.PAYMENTS to "payments",
            SettingsPage.SHIPPING_SETUP to "shippings",
            SettingsPage.WIZARD_SHIPPING_METHOD to "shipping:mode=create&type=shipping&step=choose_carrier",
            SettingsPage.WIZARD_PICKUP_METHOD to "shipping:mode=create&type=pickup",
            SettingsPage.EDIT_STARTER_SITE to "edit-starter-site",
            SettingsPage.DESIGN to "design",
            SettingsPage.SALES_CHANNEL_FACEBOOK to "fb-shops",
            SettingsPage.SALES_CHANNEL_INSTAGRAM to "instagram",
            SettingsPage.SALES_CHANNEL_VK to "vk-market",
            SettingsPage.CHANGE_STOREFRONT_LANGUAGE to "languages",
            SettingsPage.STORE_FINANCE to "finance",
            SettingsPage.LIGHTSPEED_PAYMENTS_PROMO to "payments:scrollTo=PromoCardLSP",
            SettingsPage.LIGHTSPEED_PAYMENTS_LOWER_RATE_PROMO to "payments:scrollTo=ls-payments-lower-rates-promo",
        )
    )

    enum class SettingsAction {
        REFUND_ORDER,
        EDIT_USPS_SHIPPING_METHOD,
        SWITCH_TO_NEW_PLAN,
        SHIPPING_LABELS_DETAILS,
        SHIPPING_LABELS_PAYMENT,
    }

    /**
     * Only EDIT_USPS_SHIPPING_METHOD is present and its value is null, so get returns null for
     * every action; only containsKey tells them apart.
     */
    internal val actionTitles = EnumMap<SettingsAction, Int?>(
        mapOf(
            SettingsAction.EDIT_USPS_SHIPPING_METHOD to null,
        )
    )

    /**
     * SHIPPING_LABELS_DETAILS takes two values and every other action takes one.
     */
    private val actionUrlFormats = EnumMap(
        mapOf(
            SettingsAction.REFUND_ORDER to "order-refund:order_id=%s",
            SettingsAction.EDIT_USPS_SHIPPING_METHOD to "shipping:mode=edit&type=shipping&id=%s",
            SettingsAction.SWITCH_TO_NEW_PLAN to "billing:view=change-plan&period=monthly&plan=%s",
            SettingsAction.SHIPPING_LABELS_DETAILS to "shipment:orderId=%s&shipmentId=%s",
            SettingsAction.SHIPPING_LABELS_PAYMENT to "buy-label:orderId=%s"
        )
    )

    /**
     * Needs an exact match, and all values are distinct, so at most one page matches; action
     * places and any other string give null.
     */
    fun findPageByUrl(url: String): SettingsPage? {
        return pageUrls.filter { it.value == url }.keys.firstOrNull()
    }

    /**
     * Uses String.format, so a null param prints as "null" and too few params throw. For example,
     * formatAction(REFUND_ORDER, "42") gives "order-refund:order_id=42".
     */
    fun formatAction(action: SettingsAction, vararg params: String?): String {
        return actionUrlFormats.getValue(action).format(*params)
    }

    // query parameters that hide parts of the web page
    private enum class UiHideFlag(val value: String) {
        HIDE_VERTICAL_NAVIGATION_MENU("hide_vertical_navigation_menu"),

        HIDE_UNRESPONSIVE_ELEMENTS("hide_unresponsive_elements"),

        HIDE_POPUP_INTEGRATIONS("hide_popup_integrations"),

        HIDE_SUPPORT_SECTION("hide_support_section"),

        HIDE_PAGE_HEADER("hide_page_header"),

        HIDE_BACK_BUTTON("hide_back_button"),

        HIDE_PREHEADER("hide_preheader"),

        HIDE_HEADER("hide_header"),

        HIDE_FOOTER("hide_footer"),

        HIDE_PROFILE_HEADER("hide_profile_header"),

        HIDE_SAVE_BUTTON("hide_save_button"),

        HIDE_APPBANNER("hide_appbanner")
    }

    /**
     * Every flag starts true, and the code only reads this map or copies it, so it never changes.
     */
    private val defaultHideFlags = mutableMapOf<UiHideFlag, Boolean>().apply {
        putAll(UiHideFlag.values().associateWith { true })
    }

    fun buildPageUrl(page: SettingsPage, cacheOwner: CacheOwner?): String {
        // Page URLs always include the token.
        return buildSsoUrl(pageUrls.getValue(page), cacheOwner, withToken = true)
    }

    fun buildSsoUrl(place: String, cacheOwner: CacheOwner?, withToken: Boolean): String {
        // Sandbox uses one host for every flavor. In production the flavor picks the host, and
        // UNDEFINED throws instead.
        val baseUrl = when (ServerConfig.environment) {
            Environment2.SANDBOX -> "sandbox${""}.vendor-e.example"
            Environment2.PRODUCTION -> when (ServerConfig.sdkConfig) {
                BuildFlavor.LIGHTSPEED, BuildFlavor.ECOM -> "admin.vendor-a.example"
                BuildFlavor.ECWID, BuildFlavor.DEV, BuildFlavor.SUPPORT -> "admin.vendor-e.example"
                BuildFlavor.UNDEFINED -> throw RuntimeException("Undefined build flavor")
                BuildFlavor.WHITE_LABEL -> "admin.vendor-b.example"
                BuildFlavor.MITIEN -> "admin.vendor-c.example"
                BuildFlavor.IONOS -> "admin.vendor-d.example"
            }
        }

        val storeId = StoreSession.storeIdHolder.getStoreIdText()
        val token = StoreSession.tokenHolder.getToken()
        // The same timestamp string goes into both the signature and the query, so the two match.
        val timestamp = DateUtils2.currentTimeIn(DateUtils2.defaultUnit).toString()
        val authKey = ServerConfig.getAuthKeySecret()
        // The four parts are joined with no separator in this order, and any change to the order
        // or the parts changes the signature.
        val signature = CheckSum.sha256Hex(storeId + token + timestamp + authKey)

        val pathSegments = arrayOf("api", "v3", storeId, "sso")

        val uri = Uri.Builder()
            .scheme("https")
            .authority(baseUrl)
            .apply {
                pathSegments.forEach { appendPath(it) }
            }

        // appendQueryParameter encodes each value, so the ':', '&' and '=' inside a place string
        // stay within the place parameter.
        uri.appendQueryParameter("timestamp", timestamp)
            .appendQueryParameter("signature", signature)
            .appendQueryParameter("place", place)
            .appendQueryParameter("lang", Locale.getDefault().language)
            .appendQueryParameter("login-source", "ANDROID")

        // The token is left out only when the live chat trial is allowed and withToken is false.
        if (!FeatureFlags.isLiveChatTrialAllowed() || withToken) {
            uri.appendQueryParameter("token", token)
        }

        val findPageByUrl = findPageByUrl(place)
        // EDIT_STARTER_SITE sends every flag as false. Facebook and Instagram show the save button
        // and profile header and hide the rest. Every other place, including action strings, hides
        // everything.
        val hideFlags = when (findPageByUrl) {
            SettingsPage.EDIT_STARTER_SITE -> defaultHideFlags.mapValues { false }
            SettingsPage.SALES_CHANNEL_FACEBOOK, SettingsPage.SALES_CHANNEL_INSTAGRAM -> {
                defaultHideFlags.toMutableMap().apply {
                    this[UiHideFlag.HIDE_SAVE_BUTTON] = false
                    this[UiHideFlag.HIDE_PROFILE_HEADER] = false
                }
            }

            else -> defaultHideFlags
        }
        // Each flag becomes name=true or name=false, sent in enum declaration order because every
        // map here keeps insertion order.
        hideFlags.forEach { (uiHideFlag, isHidden) ->
            uri.appendQueryParameter(uiHideFlag.value, isHidden.toString())
        }
        uri.appendQueryParameter("need_redirect_to_partner_domain", "false")
        val utmParams = CampaignLinks.utmStore.params()
        // A null cacheOwner falls back to CampaignLinks.source, and the medium always gets the
        // androidapp_ prefix.
        val source = CampaignLinks.sourceFor(cacheOwner ?: CampaignLinks.source)
        val medium = "androidapp_$source"

        val utmParamsMap = utmParams.toMutableMap()
        // Stored campaign and source values win when present, but medium is always overwritten.
        // With no stored params and source "x", this adds utm_campaign=androidapp, utm_source=x
        // and utm_medium=androidapp_x.
        if (utmParamsMap["utm_campaign"] == null) {
            utmParamsMap["utm_campaign"] = "androidapp"
        }
        if (utmParamsMap["utm_source"] == null) {
            utmParamsMap["utm_source"] = source
        }

        utmParamsMap["utm_medium"] = medium
        // UTM parameters are appended last, after the hide flags and redirect flag.
        utmParamsMap.forEach { (key: String?, value: String?) ->
            uri.appendQueryParameter(
                key,
                value
            )
        }
        return uri.toString()
    }
}
