/*
 * A splash entry activity that sends deep links to screens of the main app. onCreate keeps the
 * saved state and gives the DeepLinkNavigator one handler for each destination. launchLoginFlow
 * passes the launch intent to the navigator only on a fresh start, and onNewIntent passes each
 * later intent. Because handleIntent returns false, the superclass login flow still runs after the
 * intent is handled.
 */
package com.ecwid.android.ui

import android.content.Intent
import android.os.Bundle
import com.ecwid.android.ui.customers.view.CustomersActivity
import androidx.core.os.bundleOf
import com.ecwid.android.mainscreen.EcwidActivity
import app.home.DeepLinkTarget as MainScreen
import com.myeshop.android.R
import navigation.DeepLinkNavigator

open class WhiteLabelDeepLinkingEntryActivity : WhiteLabelSplashActivity() {

    protected val navigator = DeepLinkNavigator()

    private var savedState: Bundle? = null

    /**
     * Always returns false, so launchLoginFlow() continues into super.launchLoginFlow() after the
     * navigator handles the intent.
     */
    protected fun handleIntent(intent: Intent): Boolean {
        navigator.handle(intent)
        return false
    }

    override fun getDownloadInitialData(): Boolean = false

    /**
     * For a null id it builds the orders screen intent. Otherwise, for an id such as "42", it
     * builds the main intent with extras naming ORDER_DETAILS and that id.
     */
    private fun openDeepLinkOrDefault(deepLink: String?) {
        openMain(
            if (deepLink == null) {
                EcwidActivity.createScreenIntent(this, MainScreen.ORDERS)
            } else {
                EcwidActivity.buildIntent(this, false)
                    .putExtras(bundleOf("deep_link" to MainScreen.ORDER_DETAILS.name, "deep_link_order_id" to deepLink))
            }
        )
    }

    override fun launchLoginFlow() {
        // do not handle intent twice
        if (savedState == null && handleIntent(intent)) {
            return
        }
        super.launchLoginFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_wl_splash)

        savedState = savedInstanceState

        navigator.onProducts { openScreen(MainScreen.PRODUCTS) }
        // Only this handler gets a value: the order id, which may be null.
        navigator.onOrders { openDeepLinkOrDefault(it) }
        navigator.onCoupons { openScreen(MainScreen.COUPONS) }
        navigator.onCustomers { openActivity(Intent(this, CustomersActivity::class.java)) }
        navigator.onHome { openDefaultScreen() }
        navigator.onForceSync { openScreen(MainScreen.FORCE_SYNC) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Later getIntent() calls, such as in launchLoginFlow(), then see the new intent.
        setIntent(intent)
        handleIntent(intent)
    }

}
