/*
 * Shows a single WebViewFragment, stored under the tag "web_view_fragment", in a frame of its own
 * layout. The companion's factories turn WebViewArgs into intent extras, and onCreate reads the
 * same keys back into a WebViewArgs for the fragment, so the keys in createIntent and onCreate
 * must stay in step. When i0_2.p(this) returns false, the activity shows the network-absent
 * message and finishes without creating the fragment. Back presses go to the fragment's
 * handleBackPress when the fragment exists.
 */
package com.ecwid.android.ui.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.biometric.i0_2
import androidx.fragment.app.FragmentActivity
import app.account2.ResourceStrings
import app.async.FragmentUtils
import com.ecwid.android.utm.UtmSource
import androidx.activity.result.i_2
import app.settings.SsoUrlBuilder
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R

class WebViewActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!i0_2.p(this)) {
            i_2.showMessage(R.string.error_network_absent)
            finish()
        } else {
            setContentView(R.layout.a_web_view)
            // The lambda supplies the fragment to use under the "web_view_fragment" tag in the
            // container.
            FragmentUtils.getOrAddFragment(
                supportFragmentManager,
                R.id.activity_web_view_frame_layout_fragment_web_view_container,
                "web_view_fragment"
            ) {
                val intent = intent
                // A missing "page_url" becomes an empty string rather than null.
                val pageUrl = intent.getStringExtra("page_url") ?: ""
                val title = intent.getStringExtra("title")
                // The page travels as its enum name; an unknown name makes valueOf throw
                // IllegalArgumentException.
                val ssoPage = intent.getStringExtra("sso_page")?.let(SsoUrlBuilder.SettingsPage::valueOf)
                val cssUrl = intent.getStringExtra("css_url")
                val cssAsset = intent.getStringExtra("css_asset")
                val isEditStarterSite = intent.getBooleanExtra("edit_starter_site", false)
                val isRootSsoPage = intent.getBooleanExtra("is_root_sso_page", false)
                // When an extra is absent, the toolbar defaults to shown and every other flag to
                // false.
                val displayToolbar = intent.getBooleanExtra("display_toolbar", true)
                val isDevMode = intent.getBooleanExtra("dev_mode", false)
                val isBlogArticle = intent.getBooleanExtra("start_selling_blog", false)
                val isShipment = intent.getBooleanExtra("shipment_payment", false)
                val webViewArgs = WebViewArgs(
                    pageUrl, title, ssoPage, cssUrl, cssAsset,
                    isEditStarterSite, isRootSsoPage, displayToolbar, isDevMode, isBlogArticle, isShipment
                )
                WebViewFragment.newInstance(webViewArgs)
            }
        }
    }

    override fun onBackPressed() {
        val webViewFragment = FragmentUtils.findFragment(supportFragmentManager, "web_view_fragment") as WebViewFragment?
        webViewFragment?.handleBackPress() ?: super.onBackPressed()
    }

    companion object IntentFactory {
        fun createUrlIntent(
            context: Context, url: String, title: String? = null, isShipment: Boolean = false
        ): Intent {
            // Sets only the url, title, a null CSS asset and the shipment flag; every other
            // WebViewArgs field keeps its default.
            val webViewArgs = WebViewArgs(
                pageUrl = url, title = title, cssAssetFileName = null, isShipment = isShipment
            )
            return createIntent(context, webViewArgs)
        }

        @JvmOverloads
        fun createPageIntent(activity: FragmentActivity, url: String, utmSource: UtmSource? = null): Intent {
            val page = SsoUrlBuilder.findPageByUrl(url)
            val isEditStarterPage = page == SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE
            val title = SsoUrlBuilder.pageTitles[page]?.let { ResourceStrings.getStringRes(it) } ?: ""
            val cssAssetFileName =
                if (page == SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE) "edit_starter_site_styles.css" else null
            val webViewArgs = WebViewArgs(
                SsoUrlBuilder.buildSsoUrl(url, utmSource, false), title, page,
                cssAssetFileName = cssAssetFileName, isEditStarterSite = isEditStarterPage, isRootSsoPage = true
            )
            return createIntent(activity, webViewArgs)
        }

        fun createIntent(context: Context, webViewArgs: WebViewArgs): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra("page_url", webViewArgs.pageUrl)
                .putExtra("title", webViewArgs.title)
                .putExtra("sso_page", webViewArgs.ssoPage?.name)
                .putExtra("css_url", webViewArgs.cssUrl)
                .putExtra("css_asset", webViewArgs.cssAssetFileName)
                .putExtra("edit_starter_site", webViewArgs.isEditStarterSite)
                .putExtra("is_root_sso_page", webViewArgs.isRootSsoPage)
                .putExtra("display_toolbar", webViewArgs.displayToolbar)
                .putExtra("dev_mode", webViewArgs.isDevMode)
                .putExtra("start_selling_blog", webViewArgs.isBlogArticle)
                .putExtra("shipment_payment", webViewArgs.isShipment)
        }

        const val DEFAULT_FLAGS = 0
    }
}
