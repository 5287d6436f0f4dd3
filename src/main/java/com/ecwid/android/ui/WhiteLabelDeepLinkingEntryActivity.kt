package com.ecwid.android.ui

import android.content.Intent
import android.os.Bundle
import com.ecwid.android.ui.customers.view.CustomersActivity
import com.ecwid.android.ui.main.EcwidActivity
import com.ecwid.android.ui.main.MainScreen
import com.myeshop.android.R
import deeplink.DeepLinkNavigator

open class WhiteLabelDeepLinkingEntryActivity : WhiteLabelSplashActivity() {

    protected val navigator = DeepLinkNavigator()

    private var savedState: Bundle? = null

    /**
     * Always returns false, so proceed() continues into super.proceed() after the navigator
     * handles the intent.
     */
    protected fun handleIntent(intent: Intent): Boolean {
        navigator.handle(intent)
        return false
    }

    override val downloadInitialData: Boolean
        get() = false

    /**
     * A null deep link falls back to the orders screen.
     */
    private fun openDeepLinkOrDefault(deepLink: String?) {
        openMain(
            if (deepLink == null) {
                EcwidActivity.screenIntent(this, MainScreen.ORDERS)
            } else {
                EcwidActivity.deepLinkIntent(this, deepLink)
            }
        )
    }

    override fun proceed() {
        // do not handle intent twice
        if (savedState == null && handleIntent(intent)) {
            return
        }
        super.proceed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_wl_splash)

        savedState = savedInstanceState

        navigator.onProductLink { openScreen(MainScreen.PRODUCTS) }
        navigator.onDeepLink { openDeepLinkOrDefault(it) }
        navigator.onCouponsLink { openScreen(MainScreen.COUPONS) }
        navigator.onCustomersLink { openActivity(Intent(this, CustomersActivity::class.java)) }
        navigator.onDefaultLink { openDefaultScreen() }
        navigator.onForceSyncLink { openScreen(MainScreen.FORCE_SYNC) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Later getIntent() calls, such as in proceed(), then see the new intent.
        setIntent(intent)
        handleIntent(intent)
    }

}
