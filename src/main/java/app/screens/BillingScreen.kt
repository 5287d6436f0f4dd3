/*
 * Settings destination that takes all its behavior from SiteSettingsFactory, set to the BILLING
 * page.
 */
package app.screens

import app.settings.SsoUrlBuilder

class BillingScreen : SiteSettingsFactory(SsoUrlBuilder.SettingsPage.BILLING) {
}
