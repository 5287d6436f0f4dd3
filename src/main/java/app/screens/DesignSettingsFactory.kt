package app.screens

import app.settings.SsoUrlBuilder

/**
 * Uses the SettingsPage constructor, so kind is 0 and a web view opens.
 */
class DesignSettingsFactory : SiteSettingsFactory(SsoUrlBuilder.SettingsPage.DESIGN)
