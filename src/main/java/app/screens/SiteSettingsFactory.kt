/*
 * Base destination with two constructors. A settings page yields an SSO web view fragment, while
 * an auth mode yields the onboarding bottom sheet. Each constructor records which case applies
 * plus the enum to use, and createFragment switches on that record. The design, payments and
 * shipping factories are subclasses that only pass a fixed page.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.account2.ResourceStrings
import app.language.convert.AppUtils
import app.onboarding.auth.AuthMode
import app.settings.SsoUrlBuilder
import com.ecwid.android.ui.common.webview.WebViewArgs
import com.ecwid.android.ui.common.webview.WebViewFragment
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingBottomSheetFragment
import ui.navigation.FragmentDestination

open class SiteSettingsFactory : FragmentDestination {

    // 0 opens a settings page in a web view, 1 opens the onboarding bottom sheet
    val kind: Int
    /**
     * Holds either a SettingsPage or an AuthMode, and createFragment casts it back according to
     * kind, so both fields must be set together, as each constructor does.
     */
    val value: Enum<*>

    constructor(settingsType: SsoUrlBuilder.SettingsPage) {
        kind = 0
        value = settingsType
    }

    constructor(authMode: AuthMode) {
        kind = 1
        value = authMode
    }

    override fun createFragment(factory: FragmentFactory): Fragment {
        return when (kind) {
            0 -> {
                val settingsType = value as SsoUrlBuilder.SettingsPage

                // getValue throws if the page has no URL entry, whereas a missing title entry
                // falls back to an empty title.
                WebViewArgs(
                        pageUrl = SsoUrlBuilder.buildSsoUrl(SsoUrlBuilder.pageUrls.getValue(settingsType), null, false),
                        title = SsoUrlBuilder.pageTitles[settingsType]?.let { ResourceStrings.getStringRes(it) } ?: "",
                        ssoPage = settingsType,
                        cssAssetFileName = if (settingsType == SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE) {
                            "edit_starter_site_styles.css"
                        } else {
                            // Only the starter site editing page gets an extra stylesheet asset,
                            // and it alone sets isEditStarterSite to true.
                            null
                        },
                        isRootSsoPage = true,
                        isEditStarterSite = settingsType == SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE
                ).run(WebViewFragment.Companion::newInstance)
            }
            else -> {
                // The auth mode goes into the bundle under extra_type for the bottom sheet to
                // read.
                OnboardingBottomSheetFragment().apply {
                    arguments = AppUtils.toBundle(
                            "extra_type" to value as AuthMode
                    )
                }
            }
        }
    }
}
