/*
 * Reuses SiteSettingsFactory, passing the CHANGE_STOREFRONT_LANGUAGE settings page as its only
 * argument.
 */
package app.screens

import app.settings.SsoUrlBuilder

class ChangeStorefrontLanguageScreen : SiteSettingsFactory(
    settingsType = SsoUrlBuilder.SettingsPage.CHANGE_STOREFRONT_LANGUAGE
)
