/*
 * Routes each incoming link through one OAuth handler. The handler passes email and password to
 * authTracker, with this activity as the account callback, and otherwise starts the splash screen.
 * The outcome then returns through onError or onComplete.
 */
package com.ecwid.android.ui

import android.content.Intent
import android.os.Bundle
import app.account3.AccountPresenter
import app.deeplink.DeepLinkRouter
import app.util2.SplashIntentLauncher
import app.deeplink.handlers.OAuthDeepLinkHandler
import com.ecwid.android.EcwidApplication
import com.myeshop.android.R

class WhiteLabelAuthLinkHandlingActivity : WhiteLabelSplashActivity(), AccountPresenter.AccountCallback {
    val ecwidApplication: EcwidApplication = EcwidApplication.instance
    private val deepLinkRouter: DeepLinkRouter

    /**
     * The lambdas only read authTracker when a link is handled, which is after construction.
     */
    init {
        deepLinkRouter = DeepLinkRouter(
            listOf(
                OAuthDeepLinkHandler(
                    { email: String?, password: String? -> authTracker.submitRequest(email, password, this) },
                    { SplashIntentLauncher().start(ecwidApplication) }
                )
            ),
            { SplashIntentLauncher().start(ecwidApplication) }
        )
    }

    /**
     * A failed request closes the activity.
     */
    override fun onError(errorCode: Int) {
        finish()
    }

    override fun onComplete() {
        ecwidApplication.updateActivityVisibility(null, true)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_deep_link)
        // Routes only on first creation, so a recreated activity does not handle the same link
        // twice.
        if (savedInstanceState == null) {
            deepLinkRouter.route(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls see it, not the launch intent.
        setIntent(intent)
        deepLinkRouter.route(intent)
    }
}
