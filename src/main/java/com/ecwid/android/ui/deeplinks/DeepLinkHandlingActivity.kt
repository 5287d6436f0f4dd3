package com.ecwid.android.ui.deeplinks

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import analytics.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty as AnalyticsParam
import app.analytics4.AnalyticsScreen2 as AnalyticsScreen
import app.analytics4.ParamValue as AnalyticsValue
import auth.AuthListener
import cleanup.SessionCleaner
import com.ecwid.android.EcwidApplication
import com.ecwid.android.ui.AuthHandlerActivity
import com.ecwid.android.ui.main.EcwidActivity
import com.ecwid.android.ui.main.MainScreen
import com.myeshop.android.R
import links.DeepLinkUtils
import logging.LoggerFactory
import navigation.DeepLinkNavigator
import session.Session

open class DeepLinkHandlingActivity : AuthHandlerActivity(), AuthListener.Callback {

    private val ecwidApplication = EcwidApplication.instance()
    private var router = DeepLinkNavigator()
    private val logger by lazy { LoggerFactory.createDefault("DeepLinkHandling") }

    /**
     * A null id opens the blog section. Otherwise the single entry with that id opens.
     */
    private fun openBlog(id: Long?) {
        launchIfLoggedIn(
            if (id == null) {
                EcwidActivity.screenIntent(this, MainScreen.BLOG)
            } else {
                EcwidActivity.blogIntent(this, id)
            }
        )
    }

    /**
     * On success this activity finishes so it does not stay behind the opened screen. Otherwise it
     * stays open and only the login prompt is shown.
     */
    private fun launchIfLoggedIn(intent: Intent) {
        if (Session.token.isValid) {
            startActivity(intent)
            finish()
        } else {
            ecwidApplication.showLoginRequired()
        }
    }

    private fun openSection(screen: MainScreen) = launchIfLoggedIn(
        EcwidActivity.screenIntent(this, screen)
    )

    private fun openOrders(orderId: String?) {
        launchIfLoggedIn(
            if (orderId == null) {
                EcwidActivity.screenIntent(this, MainScreen.ORDERS)
            } else {
                EcwidActivity.ordersIntent(this, orderId)
            }
        )
    }

    private fun openProducts(id: Long?) {
        launchIfLoggedIn(
            if (id == null) {
                EcwidActivity.screenIntent(this, MainScreen.PRODUCTS)
            } else {
                EcwidActivity.productIntent(this, id)
            }
        )
    }

    private fun loginWithOAuth(code: String, state: String?) {
        // This is tracked before login starts, so it counts attempts whatever the outcome.
        Analytics
            .forScreen(AnalyticsScreen.WELCOME)
            .track(
                AnalyticsEvent.LOGIN,
                AnalyticsParam.TYPE to AnalyticsValue.LOGIN_TYPE_OAUTH
            )

        // The current session is cleared before the OAuth login runs with the received code and
        // state.
        SessionCleaner.clean()
        OAuthLogin.login(code, state, this)
    }

    private fun handleUri(uri: Uri) {
        val storeName = uri.lastPathSegment

        if (DeepLinkUtils.isSupported(uri)) {
            // A missing last path segment is passed on as an empty path.
            launchIfLoggedIn(EcwidActivity.pathIntent(this, storeName ?: ""))
        } else {
            openLoginScreen()
        }
    }

    private fun checkTokenOrExit() {
        if (Session.token.isValid) {
            openLoginScreen()
        } else {
            ecwidApplication.showLogin()
            finish()
        }
    }

    override fun onAuthError(authErrorCode: Int) {
        // 402 means the store needs a payment
        if (authErrorCode == 402) {
            ecwidApplication.showPaymentRequired()
        } else {
            // Any other error code returns to the login screen.
            openLoginScreen()
        }
    }

    override fun onAuthCancelled() {
        openLoginScreen()
    }

    protected fun handleIntent(intent: Intent) {
        logger.info("handleIntent(); intent.data = ${intent.data})")
        router.handle(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so that the window and
        // layout are built with it. Subclasses may override applyTheme.
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_deep_link)

        // Handlers are registered before handleIntent below, so they are already in place for the
        // first dispatch.
        router.onToday { openSection(MainScreen.TODAY) }
        router.onOrders { openOrders(it) }
        router.onProducts { openProducts(it) }
        router.onBlog { openBlog(it) }
        router.onProductCreation { openSection(MainScreen.PRODUCT_CREATION) }
        router.onCoupons { openSection(MainScreen.COUPONS) }
        router.onStore { openSection(MainScreen.STORE) }
        router.onCustomers { openSection(MainScreen.CUSTOMERS) }
        router.onBilling { openSection(MainScreen.BILLING) }
        router.onSupportChat { openSection(MainScreen.SUPPORT_CHAT) }
        router.onLowStockProducts { openSection(MainScreen.LOW_STOCK_PRODUCTS) }
        router.onPaidNotShippedOrders { openSection(MainScreen.PAID_NOT_SHIPPED_ORDERS) }
        router.onNotPaidNotShippedOrders { openSection(MainScreen.NOT_PAID_NOT_SHIPPED_ORDERS) }
        router.onPrileRa { openSection(MainScreen.ABANDONED_CARTS) }
        router.onForceSync { openSection(MainScreen.FORCE_SYNC) }
        router.onStorefront { openSection(MainScreen.STOREFRONT) }
        router.onSingleOrder { openSection(MainScreen.SINGLE_ORDER) }
        router.onSingleProduct { openSection(MainScreen.SINGLE_PRODUCT) }
        router.onStoreProfile { openSection(MainScreen.STORE_PROFILE) }
        router.onScanner { openSection(MainScreen.SCANNER) }

        router.onUri { handleUri(it) }
        router.onLogin { code, state -> loginWithOAuth(code, state) }
        router.onLogout { ecwidApplication.logout() }
        router.onHome { openLoginScreen() }
        router.onTokenCheck { checkTokenOrExit() }
        router.onNoop { ignoreLink() }

        // On recreation the link has already been handled, so it is not routed a second time.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        // setIntent keeps getIntent in step with the latest link, which is routed here without
        // going through onCreate.
        setIntent(intent)
        handleIntent(intent)
    }

    protected open fun applyTheme() {
        setTheme(R.style.AppTheme_Splash)
    }

    private fun ignoreLink() {}
}
