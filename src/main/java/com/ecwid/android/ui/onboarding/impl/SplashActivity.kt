/*
 * Concrete onboarding splash screen that takes its FeatureDependencies from Koin and routes
 * through a SplashRouter holding it by a weak reference. Once per process, it registers a
 * CommandRouter handler that opens each WebViewScreen in WebViewActivity.
 */
package com.ecwid.android.ui.onboarding.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.screens.WebViewScreen
import com.ecwid.android.ui.common.webview.WebViewActivity
import com.ecwid.android.ui.onboarding.splash.OnboardingSplashActivity
import dependencies.FeatureDependencies
import java.lang.ref.WeakReference
import navigation.CommandRouter
import org.koin.android.ext.android.get
import splashscreen.SplashRouter

internal class SplashActivity : OnboardingSplashActivity() {

    companion object {

        /**
         * Kept in the companion, so it lasts as long as the class is loaded. It stops later
         * instances, such as a recreated activity, from registering a second handler.
         */
        private var screenHandlerAdded = false

        /**
         * openSignUp and showSuspended can't be set here, so they stay false in the extras.
         */
        fun createIntent(
            context: Context,
            afterLogout: Boolean = false,
            addAccount: Boolean = false,
            showModal: Boolean = false
        ): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            OnboardingSplashActivity.putExtras(
                intent,
                afterLogout = afterLogout,
                addAccount = addAccount,
                showModal = showModal
            )
            return intent
        }
    }

    override fun createPresenter(): FeatureDependencies = get()

    override fun createRouter(): SplashRouter = SplashRouter(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens web view screens itself; returns whether the screen was handled
        if (screenHandlerAdded) return
        screenHandlerAdded = true
        CommandRouter.instance.addScreenHandler { screen, activity ->
            when (screen) {
                is WebViewScreen -> {
                    // Uses the activity handed to the handler, not this instance, so the lambda
                    // does not capture the first SplashActivity.
                    val intent = WebViewActivity.createUrlIntent(activity, screen.url, screen.title)
                    activity.startActivity(intent)
                    true
                }
                else -> false
            }
        }
    }
}
