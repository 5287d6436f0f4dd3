/*
 * Receives deep link intents and hands each one to a DeepLinkRouter. The router is built lazily
 * from an ordered list of handlers plus a separate restart lambda. Most handlers and lambdas are
 * given this activity, so they act on it directly. An intent is routed when the activity is first
 * created and again whenever a new intent reaches the running activity, but not when the system
 * recreates it from saved state. The activity also serves as an AccountPresenter callback. A
 * failed sign-in with any code but 402 shows an error dialog, and completion starts the login
 * flow.
 */
package com.ecwid.android.deeplinks.activities

import app.account3.AccountPresenter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.ecwid.android.EcwidApplication
import com.myeshop.android.R
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRouter
import app.deeplink.lambda.DeepLinkAppInitLambda
import app.deeplink.lambda.DeepLinkBackLambda
import app.deeplink.lambda.DeepLinkCloseLambda
import app.deeplink.lambda.DeepLinkFinishLambda
import app.deeplink.lambda.DeepLinkForwardLambda
import app.deeplink.lambda.DeepLinkIntentLambda
import app.deeplink.lambda.DeepLinkNavLambda
import app.deeplink.lambda.DeepLinkOAuthLoginLambda
import app.deeplink.lambda.DeepLinkRestartLambda
import app.deeplink.lambda.DeepLinkReturnLambda
import app.deeplink.lambda.DeepLinkRouteLambda
import app.deeplink.lambda.DeepLinkScreenLambda
import app.deeplink.lambda.DeepLinkShareLambda
import app.deeplink.lambda.DeepLinkTabLambda
import app.deeplink.lambda.DispatchingClickListener
import app.deeplink.handlers.BlogDeepLinkHandler
import app.deeplink.handlers.BranchDeepLinkHandler
import app.deeplink.handlers.ControlPanelDeepLinkHandler
import app.deeplink.handlers.CustomerOrdersDeepLinkHandler
import app.deeplink.handlers.NavigationDeepLinkHandler
import app.deeplink.handlers.OAuthDeepLinkHandler
import app.deeplink.handlers.OrderAddNoteDeepLinkHandler
import app.deeplink.handlers.OrderDeepLinkHandler
import app.deeplink.handlers.OrderTrackingNumberDeepLinkHandler
import app.deeplink.handlers.ProductDeepLinkHandler
import app.deeplink.handlers.ResyncDeepLinkHandler
import app.deeplink.handlers.RouteToDeepLinkHandler
import app.deeplink.handlers.SettingsDeepLinkHandler
import app.deeplink.handlers.SignUpDeepLinkHandler
import org.slf4j.LoggerFactory
import app.store4.StoreSession
import dialogs.DialogUtils as Helpers

/**
 * Activity that passes incoming deep link intents to the router, which picks the matching handler.
 */
open class DeepLinkHandlingActivity : AuthHandlerActivity(), AccountPresenter.AccountCallback {

	companion object {

		/**
		 * Zero passed to DispatchingClickListener as the code for the OK button of the sign-in
		 * error dialog.
		 */
		const val UNSET = 0

		/**
		 * Starts the intent only when StoreSession's token holder reports a token. Otherwise the
		 * intent is dropped and app.startSplash() runs instead, so callers cannot rely on the
		 * intent being started.
		 */
		fun startIfAuthorized(activity: DeepLinkHandlingActivity, intent: Intent) {
			if (StoreSession.tokenHolder.hasToken()) {
				activity.startActivity(intent)
				// Finishing right after startActivity removes this activity from the back stack,
				// so Back from the started screen does not return here.
				activity.finish()
			} else {
				activity.app.startSplash()
			}
		}
	}

	/**
	 * Open so subclasses can pick another theme. onCreate calls it before super.onCreate and
	 * setContentView, because a theme set after views are inflated would not apply to them.
	 */
	open fun applySplashTheme() {
		setTheme(R.style.AppTheme_Splash)
	}

	/**
	 * Code 402 is silently ignored. Any other code shows a dialog that Back and outside taps
	 * cannot close, leaving the OK button as the way out.
	 */
	final override fun onError(rc: Int) {
		if (rc != 402) {
			val alertDialogBuilder = Helpers.createMaterialAlertDialogBuilder(this)
				.setTitle(R.string.sign_in_failed_error_title)
				.setMessage(R.string.sign_in_failed_error_description)
				.setCancelable(false)
			Helpers.addOkButton(alertDialogBuilder, DispatchingClickListener(this, UNSET)).show()
		}
	}

	final override fun onComplete() {
		launchLoginFlow()
	}

	/**
	 * Read when the activity object is constructed, before onCreate. The router's handlers and
	 * startIfAuthorized use it.
	 */
	val app = EcwidApplication.instance

	override fun onCreate(savedInstanceState: Bundle?) {
		applySplashTheme()
		super.onCreate(savedInstanceState)
		setContentView(R.layout.a_deep_link)
		// The bundle is non-null only when the system recreates the activity, as after rotation or
		// process restore. This check keeps an already routed link from being handled twice.
		if (savedInstanceState == null) {
			handleIntent(intent)
		}
	}

	@SuppressLint("MissingSuperCall")
	final override fun onNewIntent(intent: Intent) {
		// Keeps getIntent() pointing at the newest link, so later reads of intent see this one
		// rather than the intent that first launched the activity.
		setIntent(intent)
		handleIntent(intent)
	}

	fun handleIntent(intent: Intent) {
		logger.info("handleIntent(); intent.data = ${intent.data})")
		handlerRouter.route(intent)
	}

	val logger by lazy { LoggerFactory.getLogger("DeepLinkHandling") }

	/**
	 * Built on the first handleIntent call, so construction waits until the activity is created.
	 * The handlers are given to DeepLinkRouter in the order listed, with DeepLinkRestartLambda
	 * passed apart from the list. A new handler's place in this list is the position the router
	 * receives it at.
	 */
	val handlerRouter by lazy {
		DeepLinkRouter(
			listOf<DeepLinkHandler>(
				ResyncDeepLinkHandler(app),
				BranchDeepLinkHandler(),
				SignUpDeepLinkHandler(
					StoreSession,
					this,
					app,
					DeepLinkCloseLambda(this)
				),
				NavigationDeepLinkHandler(this, DeepLinkRouteLambda(this)),
				OrderDeepLinkHandler(this, DeepLinkNavLambda(this)),
				OrderAddNoteDeepLinkHandler(this, DeepLinkTabLambda(this)),
				OrderTrackingNumberDeepLinkHandler(this, DeepLinkScreenLambda(this)),
				CustomerOrdersDeepLinkHandler(this, DeepLinkBackLambda(this)),
				ProductDeepLinkHandler(this, DeepLinkForwardLambda(this)),
				BlogDeepLinkHandler(this, DeepLinkShareLambda(this)),
				SettingsDeepLinkHandler(this, DeepLinkReturnLambda(this)),
				ControlPanelDeepLinkHandler(
					this,
					DeepLinkIntentLambda(this),
					DeepLinkFinishLambda(this)
				),
				RouteToDeepLinkHandler(app, this),
				OAuthDeepLinkHandler(DeepLinkOAuthLoginLambda(this), DeepLinkAppInitLambda(this))
			),
			DeepLinkRestartLambda(this),
		)
	}
}
