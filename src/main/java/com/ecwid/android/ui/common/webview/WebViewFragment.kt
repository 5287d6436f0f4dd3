/*
 * Shows a web page in a WebView, with the URL, title, styling and mode taken from fragment
 * arguments that newInstance writes and pageParams reads back. setupViews sets up the normal and
 * developer toolbars, configures the WebView and starts the load, adding a bearer Authorization
 * header when the config requires one. PageWebViewClient drives each load: onPageStarted shows the
 * progress overlay, and onPageFinished calls onPageLoaded, which records the root URL, applies
 * CSS, reveals the content and injects the three listener scripts. Those scripts call back into
 * JsReceiver, which toggles the toolbar save button on the main thread. rootUrl and isInitialLoad
 * are the state shared by page loading, back handling and link interception.
 */
package com.ecwid.android.ui.common.webview

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.i_2
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.y_2
import androidx.core.content.ContextCompat
import app.account2.NetworkModule
import com.ecwid.android.component.toolbar.ToolbarContainer
import com.ecwid.android.ui.skeleton.activity.AbsKeyboardManageableActivity
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import app.config3.ServerConfig
import app.account2.ResourceStrings
import contracts.FileChooserContract
import databinding.FWebViewBinding
import files.DownloadFileNames
import insets.InsetsUtils as InsetsHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger2 as Logger
import logging.LoggerFactory as Loggers
import app.navigation4.NavigationHelper as AppNavigator
import org.koin.android.ext.android.inject
import screen.Screen as SettingsSection
import screen.ScreenLaunchWatcher as SettingsVisitTracker
import app.settings.SsoUrlBuilder as SsoPages
import uiutils.ContentAnimations
import app.async.ToolbarMenuHelper as ToolbarMenus
import app.util2.PermissionRequester
import app.util2.MarketLauncher as StoreLinks
import views.ViewUtils as ViewKit
import app.bottomsheet.ViewTinter as ProgressBarTint
import wizard.WizardFlags

/**
 * The class is open so subclasses such as EditStarterSiteWebViewFragment can override
 * setupWebView, the save-button hooks and createWebViewClient. newInstance decides which class to
 * create.
 */
open class WebViewFragment : BaseViewBindingFragmentTemplate<FWebViewBinding>() {

    /**
     * Like the other developer toolbar buttons, this is found in setupViews and not in bindViews,
     * so setupListeners only works once setupViews has run; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var devProgressButton: View

    lateinit var devShareButton: View

    /**
     * Menu item in the normal toolbar. handleBackPress checks whether it is visible to choose
     * between reverting edits and navigating.
     */
    lateinit var saveButton: TextView

    lateinit var saveProgress: View

    lateinit var shareButton: View

    lateinit var editStarterSitePanel: View

    lateinit var bottomPanelWidgets: View

    lateinit var editButton: ButtonWidget

    lateinit var previewButton: ButtonWidget

    lateinit var shareSiteButton: ButtonWidget

    /**
     * URL of the first page that finished loading, saved and restored under "root_url". While it
     * is null, isOnRootPage returns false and goBackOrClose may step back through history.
     */
    var rootUrl: String? = null

    /**
     * Pending WebView file chooser callback. FileChooserChromeClient sets it, and the result of
     * fileChooserLauncher clears it, so each callback receives one value.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    lateinit var toolbarContainer: ToolbarContainer

    lateinit var toolbar: Toolbar

    lateinit var developerToolbar: Toolbar

    lateinit var focusHolder: View

    lateinit var webView: WebView

    lateinit var content: RelativeLayout

    lateinit var progressLayout: RelativeLayout

    lateinit var progressBar: ProgressBar

    lateinit var devBackButton: View

    lateinit var devForwardButton: View

    lateinit var devRefreshButton: View

    val logger: Logger = Loggers.create("WebViewFragment")

    val appConfig = ServerConfig

    // True until the first page has finished loading
    val isInitialLoad = AtomicBoolean()

    val storagePermission = PermissionRequester(
        this,
        PermissionRequester.PermissionRequest.SinglePermission("android.permission.WRITE_EXTERNAL_STORAGE"),
        PermissionRequester.ActionOnPermission(R.string.alert_permission_needed_camera_download_files)
    )

    /**
     * Supplies the notification title and the destination file name for downloadPdf.
     */
    val fileNames = DownloadFileNames()

    /**
     * For payments and shipping SSO pages, onViewCreated pushes a section and goBackOrClose pops
     * it, so the tracker's stack matches the open screens.
     */
    val settingsTracker: SettingsVisitTracker by inject()

    /**
     * Registered as a field initializer because activity result registration must happen before
     * the fragment is created. It hands the chosen URIs to the WebView and drops the callback so a
     * later chooser starts fresh.
     */
    val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(FileChooserContract()) { uris ->
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        }

    /**
     * Called on page start, on page finish and on the first URL override. It passes the WebView
     * and the asset name to y_2.c only when a css_asset argument was given.
     */
    private fun injectCssAsset() {
        val cssAsset = pageParams().cssAssetFileName
        if (cssAsset != null) {
            y_2.c(webView, cssAsset)
        }
    }

    fun statusBarColor(): Int {
        return ResourceStrings.getColor(R.color.color_bar_light)
    }

    /**
     * A visible save button means the page reported pending changes. Back then tells the page to
     * revert them instead of navigating, and the page's revert event comes back through
     * JsReceiver.onCancelResult.
     */
    open fun handleBackPress() {
        if (ViewKit.isVisible(saveButton)) {
            hideKeyboard()
            hideSaveButton()
            webView.evaluateJavascript("EcwidControlPanel.revertUnsavedPageData();", null)
        } else {
            goBackOrClose()
        }
    }

    fun observeState() {}

    fun stopObservingState() {}

    /**
     * Only views that exist in the binding are assigned here. Toolbar menu item views are looked
     * up later in setupViews.
     */
    final override fun bindViews(binding: FWebViewBinding) {
        toolbarContainer = binding.fragmentWebViewToolbarContainer
        toolbar = binding.fragmentWebViewToolbar
        developerToolbar = binding.fragmentDeveloperWebViewToolbar
        webView = binding.fragmentWebViewWebView
        focusHolder = binding.fragmentWebViewFocusHolder
        content = binding.fragmentWebViewFrameLayoutContent
        progressLayout = binding.fragmentWebViewViewProgressBar
        progressBar = binding.fragmentWebViewProgressBar
        editStarterSitePanel = binding.fragmentWebViewEditStarterSiteBottomPanel
        bottomPanelWidgets = binding.fragmentWebViewBottomPanelWidgets
        editButton = binding.fragmentWebViewEditStarterSiteButtonEdit
        previewButton = binding.fragmentWebViewEditStarterSiteButtonPreview
        shareSiteButton = binding.fragmentWebViewEditStarterSiteButtonShare
    }

    /**
     * attachToParent is false so the fragment framework adds the returned root view itself.
     */
    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FWebViewBinding {
        return FWebViewBinding.inflate(inflater, container, false)
    }

    /**
     * Queues the URL with the system DownloadManager as a PDF saved into the public Downloads
     * directory. The notification stays visible after the download completes.
     */
    fun downloadPdf(url: String) {
        val activity = requireActivity()
        val title = fileNames.downloadFileName()
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(title)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType("application/pdf")
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNames.downloadFileName())
        downloadManager.enqueue(request)
    }

    /**
     * Rebuilds WebViewArgs from the keys written by newInstance on every call, so nothing is
     * cached. A missing page_url becomes an empty string, and display_toolbar defaults to true.
     * sso_page goes back through valueOf, which throws IllegalArgumentException for a name that
     * matches no SettingsPage constant.
     */
    fun pageParams(): WebViewArgs {
        val bundle = requireArguments()
        val pageUrl = bundle.getString("page_url") ?: ""
        val title = bundle.getString("title", null)
        val ssoPage = bundle.getString("sso_page")?.let { SsoPages.SettingsPage.valueOf(it) }
        val cssUrl = bundle.getString("css_url", null)
        val cssAsset = bundle.getString("css_asset", null)
        val editStarterSite = bundle.getBoolean("edit_starter_site", false)
        val isRootSsoPage = bundle.getBoolean("is_root_sso_page", false)
        val displayToolbar = bundle.getBoolean("display_toolbar", true)
        val devMode = bundle.getBoolean("dev_mode", false)
        val startSellingBlog = bundle.getBoolean("start_selling_blog", false)
        val shipmentPayment = bundle.getBoolean("shipment_payment", false)
        return WebViewArgs(
            pageUrl,
            title,
            ssoPage,
            cssUrl,
            cssAsset,
            editStarterSite,
            isRootSsoPage,
            displayToolbar,
            devMode,
            startSellingBlog,
            shipmentPayment
        )
    }

    // Runs the block with the settings section that matches the opened SSO page, if any
    fun withSettingsSection(block: (SettingsSection.ScreenName) -> Unit) {
        // Only PAYMENTS and SHIPPING_SETUP map to a section. Any other page, or no SSO page at
        // all, leaves the block unrun.
        val section = when (pageParams().ssoPage) {
            SsoPages.SettingsPage.PAYMENTS -> SettingsSection.ScreenName.PAYMENTS
            SsoPages.SettingsPage.SHIPPING_SETUP -> SettingsSection.ScreenName.SHIPPING
            else -> null
        }
        if (section != null) {
            block(section)
        }
    }

    /**
     * Developer toolbar actions act directly on the WebView. Share sends the current URL as plain
     * text through a system chooser.
     */
    override fun setupListeners(binding: FWebViewBinding) {
        devBackButton.setOnClickListener { webView.goBack() }
        devForwardButton.setOnClickListener { webView.goForward() }
        devRefreshButton.setOnClickListener { webView.reload() }
        devProgressButton.setOnClickListener { webView.stopLoading() }
        devShareButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, webView.url)
            startActivity(Intent.createChooser(intent, null))
        }
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: FWebViewBinding) {
        val toolbar = this.toolbar
        // The toolbar starts with the back arrow. showSaveButton swaps it for a close icon while
        // changes are pending.
        showBackNavigationIcon()
        toolbar.setNavigationOnClickListener { goBackOrClose() }
        toolbar.title = pageParams().title
        toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.color_system_label_high_emphasis))
        ToolbarMenus.setupToolbarMenu(toolbar, R.menu.menu_web_view_fragment, R.id.fragment_web_view_menu_save)
        saveButton = toolbar.findViewById(R.id.fragment_web_view_menu_save)
        saveButton.setOnClickListener { savePageData() }
        val textColors = ContextCompat.getColorStateList(requireContext(), R.color.menu_toolbar_color_black)
        saveButton.setTextColor(textColors)
        saveProgress = toolbar.findViewById(R.id.fragment_web_view_menu_progress_bar)
        shareButton = toolbar.findViewById(R.id.fragment_web_view_menu_sharing)
        shareButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, webView.url)
            startActivity(Intent.createChooser(intent, null))
        }
        // Share is shown only when the page was opened as a blog article.
        ViewKit.setVisible(shareButton, pageParams().isBlogArticle)
        ProgressBarTint.tint(
            toolbar.findViewById<ProgressBar>(R.id.menu_item_progress_bar),
            R.color.color_system_label_high_emphasis
        )
        // The save button starts hidden and disabled until the page reports a change through
        // onSaveRequired.
        hideSaveButton()

        val developerToolbar = this.developerToolbar
        ToolbarMenus.setupToolbarMenu(
            developerToolbar,
            R.menu.menu_developer_web_view,
            R.id.menu_fragment_developer_web_view_back
        )
        devBackButton = developerToolbar.findViewById(R.id.menu_fragment_developer_web_view_back)
        devForwardButton = developerToolbar.findViewById(R.id.menu_fragment_developer_web_view_forward)
        devRefreshButton = developerToolbar.findViewById(R.id.menu_fragment_developer_web_view_refresh)
        devProgressButton = developerToolbar.findViewById(R.id.menu_fragment_developer_web_view_progressbar)
        devShareButton = developerToolbar.findViewById(R.id.menu_fragment_developer_web_view_share)
        ProgressBarTint.tint(
            developerToolbar.findViewById<ProgressBar>(R.id.menu_item_progress_bar),
            R.color.ecw_black
        )
        // The stop-loading item stays hidden until updateDevToolbar(true) runs when a page starts
        // loading.
        ViewKit.hide(devProgressButton)
        developerToolbar.setNavigationIcon(R.drawable.vec_close_high_emphasis)
        // Close on the developer toolbar finishes the whole activity instead of stepping back in
        // WebView history.
        developerToolbar.setNavigationOnClickListener { requireActivity().finish() }

        // The WebView is configured before any load, so the client, bridge and download listener
        // are in place for the first page.
        setupWebView(webView)
        ViewKit.hide(progressLayout)
        ProgressBarTint.tint(progressBar, R.color.uikit_accent_foreground)

        val params = pageParams()
        val displayToolbar = params.displayToolbar
        val devMode = params.isDevMode
        // At most one toolbar is visible. For example, displayToolbar=true and devMode=false shows
        // only the normal toolbar, while displayToolbar=false hides both.
        ViewKit.setVisible(this.toolbar, displayToolbar && !devMode)
        ViewKit.setVisible(this.developerToolbar, displayToolbar && devMode)
        val pageUrl = params.pageUrl
        // The header map applies to this loadUrl call only. Pages loaded later by the WebView or
        // by the shipment branch are requested without it from here.
        if (appConfig.isAuthHeaderRequired()) {
            webView.loadUrl(
                pageUrl,
                hashMapOf("Authorization" to "Bearer " + NetworkModule.requireAuthState().token!!.getToken())
            )
        } else {
            webView.loadUrl(pageUrl)
        }
        InsetsHelper.applyTopInsets(toolbarContainer)
        // The starter-site subclass does not get the bottom inset on the WebView.
        if (this !is EditStarterSiteWebViewFragment) {
            InsetsHelper.applyBottomInsets(webView)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    open fun setupWebView(view: WebView) {
        val settings = view.settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        view.webViewClient = createWebViewClient()
        view.webChromeClient = FileChooserChromeClient()
        view.isVerticalScrollBarEnabled = false
        view.addJavascriptInterface(JsReceiver(), "receiver")
        view.setDownloadListener(WebViewDownloadListener(this))
    }

    /**
     * Compares the exact URL strings, so a root ending in "#orders" and a current URL ending in
     * "#orders/1" do not count as the root.
     */
    open fun isOnRootPage(): Boolean {
        val root = rootUrl
        return if (root == null) false else root == webView.url
    }

    /**
     * The button is disabled as well as hidden, and the back arrow is restored in place of the
     * close icon.
     */
    open fun hideSaveButton() {
        ViewKit.hide(saveButton)
        saveButton.isEnabled = false
        ViewKit.hide(saveProgress)
        showBackNavigationIcon()
    }

    /**
     * While changes are pending, the navigation icon becomes close with its accessibility label.
     * Pressing it still runs goBackOrClose, the listener set in setupViews.
     */
    open fun showSaveButton() {
        ViewKit.setVisibility(View.VISIBLE, saveButton)
        saveButton.isEnabled = true
        ViewKit.hide(saveProgress)
        val toolbar = this.toolbar
        toolbar.setNavigationIcon(R.drawable.vec_close_high_emphasis)
        toolbar.navigationContentDescription = ResourceStrings.getString(R.string.close_accessibility_label)
    }

    /**
     * Replaces the save button with the spinner until onSaveResult hides both.
     */
    open fun showSaveProgress() {
        ViewKit.hide(saveButton)
        ViewKit.setVisibility(View.VISIBLE, saveProgress)
        showBackNavigationIcon()
    }

    /**
     * Subclasses return their own PageWebViewClient subclass here. The page callbacks themselves
     * are final, so customization goes through onPageLoaded.
     */
    open fun createWebViewClient(): PageWebViewClient {
        return PageWebViewClient()
    }

    /**
     * Runs after every finished page, not only the first.
     */
    open fun onPageLoaded(view: WebView, url: String) {
        val params = pageParams()
        // A '#' anywhere in the URL counts as a redirect to an SSO page; this is only logged.
        val redirectedToSsoPage = url.contains('#')
        logger.debug(params.isRootSsoPage, redirectedToSsoPage, "isRootSsoPage={}, redirectedToSsoPage={}")
        val ssoPage = params.ssoPage
        val isWizardPage = ssoPage == SsoPages.SettingsPage.WIZARD_SHIPPING_METHOD ||
            ssoPage == SsoPages.SettingsPage.WIZARD_PICKUP_METHOD
        // A shipping wizard page that redirected back to the shipping list is finished
        if (isWizardPage && (url.endsWith("#shippings") || url.endsWith("#shipping"))) {
            // For example, a WIZARD_PICKUP_METHOD page that finishes on a URL ending in
            // "#shipping" sets pickupMethodDone and navigates back. It skips the CSS, root URL and
            // listener steps below.
            when (ssoPage) {
                SsoPages.SettingsPage.WIZARD_SHIPPING_METHOD -> WizardFlags.shippingMethodDone = true
                SsoPages.SettingsPage.WIZARD_PICKUP_METHOD -> WizardFlags.pickupMethodDone = true
                else -> {}
            }
            AppNavigator.navigateBack()
            return
        }
        val cssAsset = params.cssAssetFileName
        // The asset is passed to y_2.c here after the page finishes, in addition to the calls from
        // PageWebViewClient.
        if (cssAsset != null) {
            y_2.c(webView, cssAsset)
        }
        val cssUrl = params.cssUrl
        if (cssUrl != null) {
            // cssUrl is put into the script as-is through %s. The script appends a stylesheet link
            // element to document.head.
            webView.evaluateJavascript(
                String.format(
                    "\n        var link = document.createElement('link');\n        link.href = '%s';\n        link.rel = 'stylesheet';\n        document.head.appendChild(link);\n    ",
                    cssUrl
                ),
                null
            )
        }
        // Only the first finished page becomes the root, unless a root was restored in
        // onViewCreated. Later pages keep it.
        if (rootUrl == null) {
            rootUrl = url
            logger.info(url, "Root url = {}")
        }
        if (isOnRootPage()) {
            // On the root page the title returns to the title argument, or to an empty string if
            // that argument is null.
            toolbar.title = pageParams().title ?: ""
        }
        // Loading is over, so the developer toolbar shows refresh again and updates the back and
        // forward dimming.
        updateDevToolbar(false)
        ContentAnimations.reveal(content)
        ViewKit.hide(progressLayout)
        // From now on, shouldOverrideUrlLoading intercepts link clicks instead of letting the
        // WebView follow them.
        isInitialLoad.set(false)
        // Each new document has its own script context, so the listeners are subscribed again
        // after every page.
        registerPageDataListeners()
    }

    /**
     * The page reports the outcome through its onSavePageData event, which reaches
     * JsReceiver.onSaveResult.
     */
    open fun savePageData() {
        hideKeyboard()
        showSaveProgress()
        webView.evaluateJavascript("EcwidControlPanel.savePageData();", null)
    }

    fun goBackOrClose() {
        val root = rootUrl
        // Steps back in WebView history unless the current URL is the root or there is no history.
        // For example, rootUrl null with canGoBack true goes back, while rootUrl equal to the
        // current URL closes.
        if ((root == null || root != webView.url) && webView.canGoBack()) {
            hideKeyboard()
            webView.goBack()
        } else {
            // Closing pops the settings section pushed in onViewCreated. It then finishes a
            // WebViewActivity host, or navigates back in any other host.
            withSettingsSection { settingsTracker.pop() }
            val activity = requireActivity()
            if (activity is WebViewActivity) {
                activity.finish()
            } else {
                AppNavigator.navigateBack()
            }
        }
    }

    fun showBackNavigationIcon() {
        val toolbar = this.toolbar
        toolbar.setNavigationIcon(R.drawable.vec_arrow_back_accent_fg)
        toolbar.navigationContentDescription = ResourceStrings.getString(R.string.back_accessibility_label)
    }

    /**
     * Subscribes the three page events and then hides the save button, since a freshly loaded page
     * has no pending changes.
     */
    open fun registerPageDataListeners() {
        webView.evaluateJavascript(SAVE_REQUIRED_SCRIPT, null)
        webView.evaluateJavascript(SAVE_RESULT_SCRIPT, null)
        webView.evaluateJavascript(CANCEL_RESULT_SCRIPT, null)
        hideSaveButton()
    }

    /**
     * Acts only while the developer toolbar can be visible. Refresh and stop swap with the loading
     * state, and back or forward dims to half opacity when history has no entry in that direction.
     */
    fun updateDevToolbar(isLoading: Boolean) {
        if (pageParams().isDevMode && pageParams().displayToolbar) {
            ViewKit.setVisible(devRefreshButton, !isLoading)
            ViewKit.setVisible(devProgressButton, isLoading)
            devForwardButton.alpha = if (webView.canGoForward()) 1.0f else 0.5f
            devBackButton.alpha = if (!webView.canGoBack()) 0.5f else 1.0f
        }
    }

    fun hideKeyboard() {
        val keyboardActivity = activity as? AbsKeyboardManageableActivity
        // Moving focus to focusHolder takes focus away from inputs inside the WebView.
        focusHolder.requestFocus()
        if (keyboardActivity != null) {
            // If the host activity's own keyboard is shown, it plays hideAnimation and drops its
            // key listener. Otherwise the system soft keyboard is hidden. Other host types only
            // get the focus change.
            if (keyboardActivity.keyboardShown) {
                keyboardActivity.keyboard.clearAnimation()
                keyboardActivity.keyboard.startAnimation(keyboardActivity.hideAnimation)
                keyboardActivity.keyboard.setOnKeyClickListener(null)
            } else {
                keyboardActivity.hideSoftKeyboard(keyboardActivity)
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only rootUrl is kept. WebView history is not saved here.
        outState.putString("root_url", rootUrl)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootUrl = savedInstanceState?.getString("root_url")
        // Reset on every view creation, so the first page of a recreated view is again loaded
        // without interception.
        isInitialLoad.set(true)
        withSettingsSection { settingsTracker.push(it) }
    }

    open inner class PageWebViewClient : WebViewClient() {

        final override fun onPageFinished(view: WebView, url: String) {
            injectCssAsset()
            super.onPageFinished(view, url)
            logger.info(url, "onPageFinished() -> {}")
            onPageLoaded(view, url)
        }

        final override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            injectCssAsset()
            // The overlay stays visible until onPageLoaded hides it.
            ViewKit.setVisibility(View.VISIBLE, progressLayout)
            updateDevToolbar(true)
            super.onPageStarted(view, url, favicon)
            logger.info(url, "onPageStarted() -> {}")
        }

        @Deprecated("Deprecated in Java")
        final override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            logger.info(url, "shouldOverrideUrlLoading() -> {}")
            if (isInitialLoad.get()) {
                injectCssAsset()
                return super.shouldOverrideUrlLoading(view, url)
            }
            if (!url.startsWith("about:blank")) {
                if (context != null) {
                    if (pageParams().isShipment) {
                        webView.loadUrl(url)
                        ViewKit.setVisibility(View.VISIBLE, progressLayout)
                    } else {
                        logger.info(url, "onUrlClick() -> {}")
                        val context = context
                        if (context != null) {
                            if (pageParams().isBlogArticle) {
                                openExternalLink(context, url)
                            } else {
                                val intent = WebViewActivity.createUrlIntent(context, url)
                                requireActivity().startActivity(intent)
                            }
                        }
                    }
                }
            }
            return true
        }

        // Opens intent:// links in the target app (or its store page) and other links in a browser
        private fun openExternalLink(context: Context, url: String) {
            val uri: Uri? = Uri.parse(Uri.decode(url.replace("#Intent", "?").replace(";", "&")))
            val scheme = uri?.getQueryParameter("scheme") ?: ""
            val packageName = uri?.getQueryParameter("package") ?: ""
            if (url.startsWith("intent://") && scheme.isNotEmpty()) {
                val packageInfo = try {
                    context.packageManager.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    logger.warn("package $packageName not found", null)
                    null
                }
                // An installed package gets the link directly. If the package is missing, its
                // store page opens instead.
                if (packageInfo != null) {
                    val appUrl = url.substringBefore("#Intent").replace("intent://", "$scheme://")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(appUrl)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // no app can handle the link
                    }
                } else {
                    StoreLinks.openStore(context, packageName)
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no app can handle the link
                }
            }
        }
    }

    /**
     * Page scripts call these methods through the "receiver" bridge on a WebView background
     * thread. Each UI change is therefore scheduled on the main thread with
     * subscribeOn(AndroidSchedulers.mainThread()).
     */
    inner class JsReceiver {

        @JavascriptInterface
        fun onCancelResult(): Disposable {
            return Single.fromCallable { hideSaveButton() }
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }

        @JavascriptInterface
        fun onSaveRequired(): Disposable {
            return Single.fromCallable { showSaveButton() }
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }

        @JavascriptInterface
        fun onSaveResult(): Disposable {
            return Single.fromCallable {
                hideSaveButton()
                i_2.showMessage(R.string.starter_site_message_changes_saved)
            }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }

    inner class FileChooserChromeClient : WebChromeClient() {

        /**
         * Returning true tells the WebView the chooser is handled, so the callback must be
         * answered later; fileChooserLauncher's result does that.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            logger.verbose("onShowFileChooser()")
            // Stored on the fragment and replaces any earlier pending callback.
            this@WebViewFragment.filePathCallback = filePathCallback
            val intent = fileChooserParams.createIntent()
            fileChooserLauncher.launch(intent)
            return true
        }
    }

    companion object {

        /**
         * Built once and evaluated by registerPageDataListeners after every page load.
         */
        val SAVE_REQUIRED_SCRIPT = buildListenerScript("onSavePageDataRequired", "onSaveRequired")

        val SAVE_RESULT_SCRIPT = buildListenerScript("onSavePageData", "onSaveResult")

        val CANCEL_RESULT_SCRIPT = buildListenerScript("onRevertUnsavedPageData", "onCancelResult")

        // Subscribes a control panel event to a callback of the "receiver" JS interface
        fun buildListenerScript(panelMethod: String, receiverMethod: String): String {
            // For example, ("onSavePageData", "onSaveResult") gives
            // EcwidControlPanel.onSavePageData(function() { receiver.onSaveResult() } ); so the
            // page event calls JsReceiver.onSaveResult.
            return "EcwidControlPanel." + panelMethod + "(function() { receiver." + receiverMethod + "() } );"
        }

        /**
         * An edit-starter-site request creates the subclass. Every field is stored under the keys
         * pageParams reads back, with ssoPage stored by its enum name; null strings are stored as
         * null.
         */
        fun newInstance(params: WebViewArgs): WebViewFragment {
            val editStarterSite = params.isEditStarterSite
            val fragment = if (editStarterSite) {
                EditStarterSiteWebViewFragment()
            } else {
                WebViewFragment()
            }
            val bundle = Bundle()
            bundle.putString("page_url", params.pageUrl)
            bundle.putString("title", params.title)
            bundle.putString("sso_page", params.ssoPage?.name)
            bundle.putString("css_url", params.cssUrl)
            bundle.putString("css_asset", params.cssAssetFileName)
            bundle.putBoolean("edit_starter_site", editStarterSite)
            bundle.putBoolean("is_root_sso_page", params.isRootSsoPage)
            bundle.putBoolean("display_toolbar", params.displayToolbar)
            bundle.putBoolean("dev_mode", params.isDevMode)
            bundle.putBoolean("start_selling_blog", params.isBlogArticle)
            bundle.putBoolean("shipment_payment", params.isShipment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
