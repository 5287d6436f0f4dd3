/*
 * Shows a promotional landing page in a WebView together with a toolbar and a button.
 * onViewCreated finds the required children and builds the binding before handing over to the base
 * class. setupViews copies the bound views into lateinit fields. setupListeners wires the toolbar
 * and button and installs a WebViewClient that intercepts two kinds of link. setupData applies
 * insets and loads the landing URL from a string resource. Intercepted links go to the presenter
 * and analytics or to an external app, and every other link loads inside the WebView.
 */
package com.ecwid.android.shopapp.landing

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.promo2.LandingIds
import app.promo2.LandingLayout as LandingLayouts
import app.promo2.PromoStrings
import app.categorydetails.FragmentActionClickListener
import app.categorydetails.FragmentClickListener
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen2 as AnalyticsScreen
import insets.InsetsUtils
import views.ViewUtils
import app.account2.ResourceStrings as ResourceHelper
import landingbinding.ShopAppLandingBinding
import app.promo3.PromoEmailPresenter
import com.ecwid.android.ui.skeleton.fragment.BaseFragmentTemplate

class ShopAppLandingFragment : BaseFragmentTemplate() {
    /**
     * Assigned in onViewCreated just before super.onViewCreated; setupViews copies each view field
     * below from it.
     */
    lateinit var binding: ShopAppLandingBinding

    lateinit var rootLayout: ConstraintLayout
    lateinit var toolbar: Toolbar
    lateinit var webView: WebView
    lateinit var button: Button

    /**
     * Created with the fragment, so the WebView callback and initViews use the same presenter.
     */
    @JvmField val presenter = PromoEmailPresenter()

    override fun getLayoutResId(): Int = LandingLayouts.shop_app_promo_landing

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Every required child must be present; otherwise report the missing id
        var id = LandingIds.fragment_shop_app_landing_button
        val landingButton = ViewUtils.findChildViewById(id, view) as Button?
        if (landingButton != null) {
            // The cast throws ClassCastException if the root is not a ConstraintLayout; it is
            // attempted only after the button is found.
            val layout = view as ConstraintLayout
            id = LandingIds.fragment_shop_app_landing_toolbar
            val landingToolbar = ViewUtils.findChildViewById(id, view) as Toolbar?
            if (landingToolbar != null) {
                id = LandingIds.fragment_shop_app_landing_webview
                val landingWebView = ViewUtils.findChildViewById(id, view) as WebView?
                if (landingWebView != null) {
                    // Assigned before super so the lateinit is set for anything started from
                    // there. setupViews reads it.
                    binding = ShopAppLandingBinding(layout, landingButton, landingToolbar, landingWebView)
                    super.onViewCreated(view, savedInstanceState)
                    return
                }
            }
        }
        // Reached only after a failed lookup, with id holding that lookup's id; for example,
        // fragment_shop_app_landing_toolbar when the button exists but the toolbar does not. In
        // that case super.onViewCreated is never called.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        rootLayout = binding.rootLayout
        toolbar = binding.toolbar
        webView = binding.webView
        button = binding.button
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupListeners() {
        toolbar.setNavigationOnClickListener(FragmentActionClickListener(this, 5))
        button.setOnClickListener(FragmentClickListener(this, 4))

        webView.webViewClient =
            object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    s: String,
                ): Boolean =
                    when {
                        // This is an exact string match against the button URL resource, so a URL
                        // that differs by any character, such as a trailing slash, falls through
                        // to the other branches.
                        s == ResourceHelper.getStringRes(PromoStrings.shop_app_promo_landing_button_url) -> {
                            presenter.logger.i("ShopAppLandingPresenter::onWebViewButtonClick")
                            Analytics.logEventProperties(AnalyticsScreen.SHOP_APP_LANDING, AnalyticsEvent.SHOPAPP_PROMO_BUTTON)
                            presenter.openShopAppPromo()
                            // Returning true keeps the WebView from loading the button URL; the
                            // presenter opens the promo instead.
                            true
                        }

                        s.startsWith("mailto:") -> {
                            // The whole mailto link, including any parameters, is handed to
                            // whichever app handles ACTION_VIEW for it.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No app can handle the link, so it is ignored.
                            }
                            // Returned even when no app took the link, so the WebView never tries
                            // to load a mailto URL itself.
                            true
                        }

                        else -> false
                    }
            }

        // Set after the client is installed; the page itself is loaded later, in setupData.
        webView.settings.javaScriptEnabled = true
    }

    override fun setupData(savedInstanceState: Bundle?) {
        // The toolbar and the root layout each get their own inset handling before the page load
        // starts.
        InsetsUtils.applyToolbarInsets(toolbar)
        InsetsUtils.applyRootInsets(rootLayout)

        val url = ResourceHelper.getStringRes(PromoStrings.shop_app_promo_landing_url)
        // Links on this page pass through the client installed in setupListeners; if that method
        // has not run first, links load without interception.
        webView.loadUrl(url)
    }

    override fun initViews() {
        // Only records the close on the screen tracker; no navigation happens here.
        presenter.screenTracker.trackClose()
    }

    override fun onBecomeVisible() {
        // no-op
    }

    override fun onBecomeHidden() {
        // no-op
    }

    companion object {
        const val defaultIndex = 0
    }
}
