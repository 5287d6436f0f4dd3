package com.ecwid.android.ui.common.webview

import app.settings.SsoUrlBuilder

/**
 * Аргументы для показа страницы.
 */
data class WebViewArgs(
    val pageUrl: String,
    val title: String? = null,
    val ssoPage: SsoUrlBuilder.SettingsPage? = null,
    val cssUrl: String? = null,
    val cssAssetFileName: String? = null,
    val isEditStarterSite: Boolean = false,
    val isRootSsoPage: Boolean = false,
    val displayToolbar: Boolean = true,
    val isDevMode: Boolean = false,
    val isBlogArticle: Boolean = false,
    val isShipment: Boolean = false
)
