package app.screens

import app.settings.SsoUrlBuilder

/**
 * Uses the SettingsPage constructor, so kind is 0 and shipping setup opens in a web view.
 */
class ShippingSetupFactory : SiteSettingsFactory(SsoUrlBuilder.SettingsPage.SHIPPING_SETUP)
