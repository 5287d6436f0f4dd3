/*
 * Receives deep link intents and hands each one to a lazily built DeepLinkRouter that holds a
 * Branch handler followed by product, order and navigation handlers. When the Branch handler is
 * chosen, it creates a fresh BranchHandler wired to the shared DeepLinkCallbacks and the injected
 * FeatureDependencies, and stores it in navigator. The callbacks react to Branch outcomes by
 * clearing the session, starting the splash, restoring activity state, launching an account
 * switching dialog or showing an error. Routing happens on first creation and on each new intent.
 */
package com.ecwid.android.whitelabelwelcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.account2.AppEcwidModule
import org.slf4j.LoggerFactory
import com.ecwid.android.EcwidApplication
import com.ecwid.android.common.StoreInfo
import com.ecwid.android.multiaccount.AccountSwitchingDialogActivity
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import app.listeners.ScreenEventAdapter
import branch.BranchHandler
import branch.errors.BranchErrorMapper
import dependencies.FeatureDependencies
import app.welcome.actions.DeepLinkIntentDispatcher
import app.welcome.actions.DeepLinkIntentForwarder
import app.welcome.actions.DeepLinkIntentRelay
import app.welcome.actions.NoOpAction
import androidx.activity.result.i_2
import app.branch2.BranchError
import org.koin.android.ext.android.inject
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRouter
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import app.util2.SplashIntentLauncher
import app.deeplink.handlers.NavigationDeepLinkHandler
import app.deeplink.handlers.OrderDeepLinkHandler
import app.deeplink.handlers.ProductDeepLinkHandler
import app.store4.StoreSession

/**
 *  Activity that receives incoming deep link intents and routes them
 *  to the first handler that supports them.
 */

abstract class AbstractWhiteLabelDeepLinkActivity : BaseActivity() {

    /**
     * Starts as null and is replaced by a new BranchHandler every time a Branch link is opened.
     */
    var navigator: BranchHandler? = null

    /**
     * This must stay lazy. branchHandler is declared further down, so an eager initializer here
     * would read it before it is assigned. The lazy block first runs from handleIntent in
     * onCreate, after all property initializers have finished.
     */
    private val router by lazy {
        DeepLinkRouter(
            listOf(
                branchHandler,
                ProductDeepLinkHandler(this, DeepLinkIntentForwarder(this)),
                OrderDeepLinkHandler(this, DeepLinkIntentRelay(this)),
                NavigationDeepLinkHandler(this, DeepLinkIntentDispatcher(this)),
            ),
            NoOpAction()
        )
    }

    private val callbacks by lazy {
        DeepLinkCallbacks()
    }

    private val logger by lazy {
        LoggerFactory.getLogger(
            "WhiteLabelDeepLink"
        )
    }

    private val analytics: FeatureDependencies by inject()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_deep_link)

        // Skipped when the activity is recreated from saved state, so a configuration change does
        // not route the same link a second time.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    final override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replacing the activity's intent means later reads of it see the new link instead of the
        // one that first launched the activity.
        intent = newIntent
        handleIntent(newIntent)
    }

    fun handleIntent(intent: Intent) {
        logger.info("handleDeepLinkIntent(); intent.data = ${intent.data})")
        router.route(intent)
    }

    private val branchHandler =
        object :
        /**
         * Starts Branch link handling for the current activity.
         */
        DeepLinkHandler() {

            override val supportedTypes = listOf(MainDeepLinkTarget.BRANCH)

            override fun openLink(uri: Uri, type: DeepLinkTarget) {
                super.openLink(uri, type)

                // The new handler receives the activity itself rather than the uri, and all links
                // share the single callbacks instance.
                BranchHandler(callbacks, analytics).also { branchHandler ->
                    branchHandler.initFromIntent(this@AbstractWhiteLabelDeepLinkActivity)
                    navigator = branchHandler
                }
            }
        }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires; results go to ScreenEventAdapter.
     */
    private val accountSwitchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ScreenEventAdapter(this)
    )

    inner class DeepLinkCallbacks() : BranchHandler.BranchListener {

        // Deferred so that AppEcwidModule.application is read only when a callback first needs it.
        private val appLazy = lazy {
            AppEcwidModule.application
        }

        override fun onAuthRequired() {
            appLazy.value.clearSession()
        }

        override fun onOpenApp() {
            SplashIntentLauncher().start(this@AbstractWhiteLabelDeepLinkActivity)
        }

        override fun showLoading() {
        }

        override fun navigate(deeplink: BranchDeeplink?) {
            appLazy.value.restoreActivityState(
                this@AbstractWhiteLabelDeepLinkActivity,
                deeplink
            )
        }

        override fun isStoreMismatch(
            storeInfo: StoreInfo,
            authCode: String
        ): Boolean {
            val intent = Intent(
                this@AbstractWhiteLabelDeepLinkActivity,
                AccountSwitchingDialogActivity::class.java
            ).apply {
                putExtra("EXTRA_STORE_INFO", storeInfo)
                putExtra("EXTRA_AUTH_CODE", authCode)
            }
            accountSwitchLauncher.launch(intent)

            // Always reports a mismatch after launching the dialog, which carries the store info
            // and auth code as extras.
            return true
        }

        override fun onError(error: BranchError?) {
            // A null error is ignored and nothing is shown.
            error?.let {
                BranchErrorMapper.toErrorMessageRes(it).also { res ->
                    i_2.showMessage(res)
                }
            }
        }
    }

    companion object {

        fun launchIfAuthorized(
            activity: AbstractWhiteLabelDeepLinkActivity,
            intent: Intent
        ) {

            // With a stored token, the target starts and this activity finishes so it leaves the
            // back stack; without one, the whole app restarts instead of opening the target.
            if (StoreSession.tokenHolder.hasToken()) {
                activity.startActivity(intent)
                activity.finish()
            } else {
                EcwidApplication.instance.restart()
            }
        }
    }
}
