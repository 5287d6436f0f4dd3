/*
 * Shows the store in a web view under a toolbar with a close button and a share action. onCreate
 * inflates the binding, keeps its toolbar, web view and progress bar, tints the system bars and
 * configures the web view with this activity passed to its client. onStart hands the activity to
 * an AccountSettingsPresenter as its view, gives it the current store URL and registers it on the
 * default EventBus; the first start also triggers a settings load and shows the progress bar. The
 * share action sends that store URL as plain text.
 */
package com.ecwid.android.ui.storefront.view

import app.account.settings2.AccountSettingsManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.ecwid.android.component.toolbar.CustomTitledToolbar
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import app.databinding.WebViewBinding
import drawables.DrawableLoader
import app.async.ToolbarMenuHelper
import org.greenrobot.eventbus.EventBus
import app.account.settings.AccountSettingsPresenter
import app.account2.ResourceStrings
import app.share2.TextShareTarget
import sharing.MessageType
import sharing.ProductTypesApiClient
import storefront.StorefrontContract
import storefront.StorefrontWebViewClient
import app.resources.StringIds
import systembar.PanelHelper

class StorefrontActivity : BaseActivity(), StorefrontContract {

    lateinit var binding: WebViewBinding

    lateinit var toolbar: CustomTitledToolbar
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    val presenter = AccountSettingsPresenter()

    /**
     * Null when the activity has no intent extras or no product_url extra.
     */
    override val productUrl: String?
        get() = intent?.extras?.getString(EXTRA_PRODUCT_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbar
        webView = binding.webView
        progressBar = binding.progressBar
        // As the support action bar, the toolbar is where onCreateOptionsMenu's sharing menu
        // appears.
        setSupportActionBar(binding.toolbar)
        // Tint the status and navigation bars where the system provides them
        PanelHelper(this).apply {
            val color = this@StorefrontActivity.resources.getColor(R.color.bluish)
            // Each bar is colored and shown only when PanelHelper reports it available.
            if (statusBarAvailable) statusBarTintView.setBackgroundColor(color)
            if (navigationBarAvailable) navigationBarTintView.setBackgroundColor(color)
            if (statusBarAvailable) statusBarTintView.visibility = View.VISIBLE
            if (navigationBarAvailable) navigationBarTintView.visibility = View.VISIBLE
        }
        initToolbar()
        initWeb()
    }

    override fun onStart() {
        super.onStart()
        presenter.view = this
        presenter.storeUrl = AccountSettingsManager.currentSettings.storeUrl
        EventBus.getDefault().register(presenter)
        // Start loading only once per presenter
        if (presenter.isLoadingStarted.compareAndSet(false, true)) {
            AccountSettingsManager.load(null, null)
            showLoading()
        }
    }

    override fun onStop() {
        presenter.reset()
        super.onStop()
    }

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    private fun initToolbar() {
        toolbar.apply {
            setNavigationIcon(
                DrawableLoader.load(
                    resources,
                    R.drawable.vec_close_high_emphasis,
                    theme
                )
            )
            setNavigationContentDescription(ResourceStrings.getStringRes(R.string.close_accessibility_label))
            setNavigationOnClickListener { finish() }
        }
        ToolbarMenuHelper.setupToolbarMenu(toolbar, R.menu.menu_sharing, R.id.sharing)
    }

    private fun initWeb() {
        webView.apply {
            settings.javaScriptEnabled = true
            // The client receives this activity, which implements StorefrontContract through
            // loadUrl, setToolbarTitle, hideLoading and productUrl.
            webViewClient = StorefrontWebViewClient(this@StorefrontActivity)
        }
    }

    override fun setToolbarTitle(storeName: String) {
        toolbar.setTitle(storeName)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sharing, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sharing -> shareCurrentStoreUrl()
        }
        // Returns true for every item, including ids other than sharing.
        return true
    }

    private fun shareCurrentStoreUrl() {
        val storeUrl = presenter.storeUrl
        // storeUrl is only filled in onStart, so before that, or with a null or blank URL in
        // settings, sharing does nothing.
        if (storeUrl.isNullOrBlank()) return
        val text = TextShareTarget(ResourceStrings.getStringRes(StringIds.dashboard_share_store_link))
            .also { it.setText(storeUrl) }
        ProductTypesApiClient().send(MessageType.PLAIN_TEXT, text, null)
    }

    fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    companion object {

        const val EXTRA_PRODUCT_URL = "product_url"
    }
}
