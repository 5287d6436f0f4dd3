/*
 * Receives incoming links and routes each one to a screen of the main activity or to a login step.
 * onCreate sets the theme, registers a handler per route on a DeepLinkNavigator and only then
 * dispatches the launch intent; onNewIntent dispatches later intents. Screen routes build an
 * EcwidActivity intent and start it only when a store token exists; otherwise the splash starts.
 * The OAuth route submits the code through authTracker, and the result comes back through
 * onComplete or onError.
 */
package com.ecwid.android.ui.deeplinks

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.account3.AccountPresenter
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty as AnalyticsParam
import app.analytics4.AnalyticsScreen2 as AnalyticsScreen
import app.analytics4.ParamValue as AnalyticsValue
import app.chat.ChatServiceDelegate
import com.ecwid.android.EcwidApplication
import com.ecwid.android.deeplinks.activities.AuthHandlerActivity
import com.ecwid.android.mainscreen.EcwidActivity
import app.home.DeepLinkTarget as MainScreen
import app.store4.StoreSession
import com.myeshop.android.R
import links.DeepLinkUtils
import org.slf4j.LoggerFactory
import navigation.DeepLinkNavigator

open class DeepLinkHandlingActivity : AuthHandlerActivity(), AccountPresenter.AccountCallback {

    private val ecwidApplication = EcwidApplication.instance
    private var router = DeepLinkNavigator()
    private val logger by lazy { LoggerFactory.getLogger("DeepLinkHandling") }

    /**
     * A null id opens the blog list; an id such as 42 yields extras deep_link = "BLOG" and
     * deep_link_blog_id = 42.
     */
    private fun openBlog(id: Long?) {
        launchIfLoggedIn(
            if (id == null) {
                EcwidActivity.createScreenIntent(this, MainScreen.BLOG)
            } else {
                EcwidActivity.buildIntent(this, false)
                    .putExtras(bundleOf("deep_link" to MainScreen.BLOG.name, "deep_link_blog_id" to id))
            }
        )
    }

    /**
     * With a token, the target starts and this activity finishes; without one, the splash starts
     * and this activity is left open.
     */
    private fun launchIfLoggedIn(intent: Intent) {
        if (StoreSession.tokenHolder.hasToken()) {
            startActivity(intent)
            finish()
        } else {
            ecwidApplication.startSplash()
        }
    }

    private fun openSection(screen: MainScreen) = launchIfLoggedIn(
        EcwidActivity.createScreenIntent(this, screen)
    )

    /**
     * An order id switches the target from ORDERS to ORDER_DETAILS and is passed as a String;
     * openProducts does the same with a Long id.
     */
    private fun openOrders(orderId: String?) {
        launchIfLoggedIn(
            if (orderId == null) {
                EcwidActivity.createScreenIntent(this, MainScreen.ORDERS)
            } else {
                EcwidActivity.buildIntent(this, false)
                    .putExtras(bundleOf("deep_link" to MainScreen.ORDER_DETAILS.name, "deep_link_order_id" to orderId))
            }
        )
    }

    private fun openProducts(id: Long?) {
        launchIfLoggedIn(
            if (id == null) {
                EcwidActivity.createScreenIntent(this, MainScreen.PRODUCTS)
            } else {
                EcwidActivity.buildIntent(this, false)
                    .putExtras(bundleOf("deep_link" to MainScreen.PRODUCT_DETAILS.name, "deep_link_product_id" to id))
            }
        )
    }

    /**
     * The login event is logged under the welcome screen before the request is sent; passing this
     * as the callback routes the result to onComplete or onError.
     */
    private fun loginWithOAuth(code: String, state: String?) {
        Analytics
            .ScreenEventLogger(AnalyticsScreen.WELCOME)
            .logEventProperties(
                AnalyticsEvent.LOGIN,
                AnalyticsParam.TYPE to AnalyticsValue.LOGIN_TYPE_OAUTH
            )

        // The support chat session is stopped before the OAuth login runs with the received code
        // and state.
        ChatServiceDelegate.instance.stop()
        authTracker.submitRequest(code, state, this)
    }

    /**
     * lastPathSegment is the last part of the path, for example "shop" for /place/shop; when the
     * link has no path it becomes an empty string. Unsupported links go to the login flow instead.
     */
    private fun handleUri(uri: Uri) {
        val storeName = uri.lastPathSegment

        if (DeepLinkUtils.isSupported(uri)) {
            launchIfLoggedIn(
                EcwidActivity.buildIntent(this, false).putExtras(
                    bundleOf("deep_link" to MainScreen.CONTROL_PANEL.name, "deep_link_control_panel_place" to (storeName ?: ""))
                )
            )
        } else {
            launchLoginFlow()
        }
    }

    /**
     * The reverse of launchIfLoggedIn: with a token it continues to the login flow without
     * finishing; without one it starts the splash and finishes.
     */
    private fun checkTokenOrExit() {
        if (StoreSession.tokenHolder.hasToken()) {
            launchLoginFlow()
        } else {
            ecwidApplication.startSplash()
            finish()
        }
    }

    override fun onError(authErrorCode: Int) {
        // 402 means the store needs a payment
        if (authErrorCode == 402) {
            ecwidApplication.refreshData()
        } else {
            launchLoginFlow()
        }
    }

    /**
     * A successful OAuth login continues into the login flow, as does every error other than 402.
     */
    override fun onComplete() {
        launchLoginFlow()
    }

    protected fun handleIntent(intent: Intent) {
        logger.info("handleIntent(); intent.data = ${intent.data})")
        router.handle(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the window and views
        // use it; subclasses change it by overriding applyTheme.
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_deep_link)

        // All handlers are registered before handleIntent runs below, so the router has these
        // targets when the first intent arrives.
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
        router.onHome { launchLoginFlow() }
        router.onTokenCheck { checkTokenOrExit() }
        router.onNoop { ignoreLink() }

        // On recreation the saved state is non-null and the intent is skipped, so a link is not
        // routed a second time after a rotation, for example.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        // setIntent makes getIntent return the newest link before it is routed.
        setIntent(intent)
        handleIntent(intent)
    }

    protected open fun applyTheme() {
        setTheme(R.style.AppTheme_Splash)
    }

    /**
     * No-op links do nothing here, so the activity stays open.
     */
    private fun ignoreLink() {}
}
