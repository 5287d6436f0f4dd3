/*
 * Opens the payments settings page through the shared settings web view factory.
 */
package app.screens

import app.settings.SsoUrlBuilder

class PaymentsSettingsFactory : SiteSettingsFactory(SsoUrlBuilder.SettingsPage.PAYMENTS)
