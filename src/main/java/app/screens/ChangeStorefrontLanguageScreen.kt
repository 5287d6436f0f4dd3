package app.screens

import app.settings.SsoUrlBuilder

/**
 * All behavior comes from SiteSettingsFactory; this class only picks the page.
 */
class ChangeStorefrontLanguageScreen : SiteSettingsFactory(
    page = SsoUrlBuilder.SettingsPage.CHANGE_STOREFRONT_LANGUAGE
)
