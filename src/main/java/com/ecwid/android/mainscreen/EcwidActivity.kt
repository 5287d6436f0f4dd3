/*
 * Hosts the main screen. On a fresh start it adds the modal navigation fragment and picks a start
 * screen from the launch intent's token and store id, the session store and saved preferences.
 * Afterwards it routes deep links, section changes and detail screens through
 * NavigationHelper.modalNavigator. The deep-link and last-screen flags survive recreation through
 * the saved-state bundle, so onResumeFragments posts an intent's DeepLinkRunnable only while
 * deepLinkHandled is false. The dialog batch is cleared in onPause and delivered in
 * onResumeFragments, and the companion builds the intents that bring callers back here.
 */
package com.ecwid.android.mainscreen

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import app.ui.datepicker.AppVersionPrefs
import app.ui.datepicker.AppVersionEvent

import app.store4.StoreSession

import app.payments.BillingManager

import androidx.core.os.bundleOf

import com.ecwid.android.EcwidApplication
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.ecwid.android.utils.files.ClearCacheWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.myeshop.android.R
import com.parse.ParseInstallation

import core.FeatureToggles
import app.account2.FeatureFlags

import app.util2.PackageUtils

import app.navigation2.ResultBatch

import app.async.FragmentUtils

import images.FastImageView

import kotlin.text.isNullOrBlank

import kotlinx.coroutines.launch


import logo.StoreLogoService

import com.google.android.gms.tasks.TaskExecutors

import app.home.SectionLoader
import app.home.ModalBackgroundPreDrawListener
import app.home.DeepLinkRunnable
import app.home.DeepLinkTarget
import app.navigation4.NavigationHelper
import app.home.MainViewModel
import app.home.BooleanCallbackNoOp
import app.home.ResultEventLambda
import app.home.ErrorHandlerLambda
import app.home.activityStartCoroutine

import app.home.RootNavigationRoute
import app.screens.PrileRaScreen
import app.screens.ProductDetailsTabScreen

import app.receipt.ReceiptFragmentFactory

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.billing.plan2.PlanType as AppPlan


import app.navigation4.NavigationType
import app.navigation4.DialogCommandExecutor
import presentation.RxEventBusProvider

import app.bridge.PushRegistrar
import push.TokenFailureListener
import push.TokenHandler

import registry.AppScreenRegistry

import androidx.lifecycle.lifecycleScope

import startup.FeatureGateScreen
import onboarding2.LoginScreen
import startup.SavedCredentialsScreen

import app.mainscreen.sections.ActiveSectionStore
import app.mainscreen.sections.Section

import tokentasks.TokenCanceledListener
import tokentasks.TokenContinuation
import tokentasks.TokenSuccessListener

import upgrade.UpgradeDialogs

class EcwidActivity : BaseActivity() {

    private val billingManager: BillingManager by inject()
    /**
     * Set once onResumeFragments or onNewIntent has posted the intent's deep link. onCreate
     * restores it from "deep_link_handled", so a recreated activity does not run the same link
     * again.
     */
    private var deepLinkHandled = false
    /**
     * Guards activityStartCoroutine so that it launches at most once per saved activity state,
     * even if the deep-link callback reports false more than once. It is saved as
     * "last_screen_restored".
     */
    private var lastScreenRestored = false
    val navigator: Navigator = Navigator()

    private val viewModel: MainViewModel by viewModel()

    /**
     * Built on first access, with its constructor argument resolved from Koin.
     */
    val authSession: Lazy<SectionLoader> = lazy {
        SectionLoader(get())
    }
    private val tabRouter: ActiveSectionStore by inject()

    /**
     * Holds dialog commands keyed by TAG. They are delivered from onResumeFragments and cleared in
     * onPause.
     */
    private val dialogHost = ResultBatch()
    private val pushRegistrar: PushRegistrar by lazy { PushRegistrar(EcwidApplication.instance) }

    val logger by lazy { org.slf4j.LoggerFactory.getLogger("EcwidActivity") }

    /**
     * Back presses go only to the fragment tagged "modal_navigation_fragment". If that fragment is
     * absent, nothing handles the press, because super is not called.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag("modal_navigation_fragment") as? ModalNavigationFragment).let {
            it?.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ecwid_main)
        // Start-up routing runs only when there is no saved state. After recreation the fragment
        // manager restores the modal fragment along with its screens.
        if (savedInstanceState == null) {
            // Uses the same tag that onBackPressed looks up, so back handling finds this instance.
            FragmentUtils.getOrAddFragment(
                supportFragmentManager, R.id.activity_ecwid_main_container, "modal_navigation_fragment"
            ) {
                ModalNavigationFragment()
            }
            viewModel.run {
                val intent: Intent? = this@EcwidActivity.intent
                val token = intent?.extras?.getString("token")
                val storeId = intent?.extras?.getLong("storeId")

                // The session is overridden only with a non-blank token and a store id.
                // Bundle.getLong returns 0 for a missing key, so storeId is null only when the
                // intent has no extras at all.
                if (!token.isNullOrBlank() && storeId != null) {
                    StoreSession.token.setToken(token)
                    StoreSession.account.setStoreId(storeId)
                }
                if (intent != null) {
                    // These carry the openSignUp and showSuspended extras into the LoginScreen
                    // built below. A missing extra gives false.
                    reloadPending = intent.extras?.getBoolean("openSignUp") ?: false
                    intent.extras?.getBoolean("afterLogout")
                    resetToDashboard = intent.extras?.getBoolean("showSuspended") ?: false
                }

                // Three ways to start: the feature-gate screen; with a token, load the store and
                // enqueue a delayed cleanup of obsolete cache; without a token, choose between the
                // saved-credentials screen and login.
                if (FeatureToggles.featureGateEnabled && !androidx.compose.ui.platform.y_2.d) {
                    RxEventBusProvider.getScreenEventBus().publish(FeatureGateScreen)
                } else {
                    if (StoreSession.token.hasToken()) {
                        application.initializeSession()
                        storeRepository.load(
                            ResultEventLambda(this), ErrorHandlerLambda(this)
                        )

                        ClearCacheWorker.enqueue(
                            onlyObsolete = true,
                            withDelay = true
                        )
                    } else {
                        val sharedPreferences = preferences.prefs
                        // Both keys must be present. If either is missing, the state becomes LOGIN
                        // and the login screen becomes the new root.
                        if (sharedPreferences.contains("store_id")
                            && sharedPreferences.contains("token")) {
                            RxEventBusProvider.getScreenEventBus().publish(SavedCredentialsScreen)
                        } else {
                            AppScreenRegistry.state = AppScreenRegistry.State.LOGIN
                            NavigationHelper.modalNavigator.newRootScreen(
                                LoginScreen(openSignup = reloadPending, showSuspended = resetToDashboard)
                            )
                        }
                    }
                }
            }
        }
        // Runs on every creation, including after recreation.
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(ModalBackgroundPreDrawListener(this, content))


        // Registered on each creation, so the batch's executor is bound to this activity
        // instance's fragment manager.
        dialogHost.put(TAG, DialogCommandExecutor(supportFragmentManager))

        FastImageView.setCachingEnabled(false)

        deepLinkHandled = savedInstanceState?.getBoolean("deep_link_handled") == true
        lastScreenRestored = savedInstanceState?.getBoolean("last_screen_restored") == true

        // check for Google Play services availability
        val packageManager = EcwidApplication.instance.packageManager
        // NameNotFoundException means the package is not installed; it is logged and treated as
        // null.
        val gmsPackageInfo = try {
            packageManager.getPackageInfo("com.google.android.gms", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            logger.info("package com.google.android.gms not found")
            null
        }
        val isGmsInstalled = gmsPackageInfo != null
        // The log says "available" only when the package is installed and its enabled setting
        // passes. Neither value affects any later step.
        val isAvailable = PackageUtils.isPackageEnabledSetting(packageManager, "com.google.android.gms")
        logger.info(
            "package com.google.android.gms is ${if (isGmsInstalled && isAvailable) "" else "NOT"} available"
        )
        pushRegistrar.start()

        // When the stored version differs, the update notice is marked visible,
        // AppVersionEvent(true) is posted, and then the new version is stored, so this happens
        // once per version change.
        AppVersionPrefs().run {
            if (appVersion != "7.1") {
                isAppVersionUpdateVisible = true
                org.greenrobot.eventbus.EventBus.getDefault().post(AppVersionEvent(true))
                appVersion = "7.1"
            }
        }

        with(billingManager) {
            // A new BillingClient is built and connected on every onCreate. Because this code runs
            // inside apply, BillingSetupListener receives that client.
            com.android.billingclient.api.BillingClient.newBuilder(this@EcwidActivity).enablePendingPurchases().setListener(PurchasesUpdatedHandler()).build().apply {
                startConnection(BillingSetupListener(this))
            }
        }
    }

    /**
     * An openSignUp extra first forces a login root. Then extra_reset_to_dashboard decides between
     * resetting to the default section and posting the deep link. setIntent makes later callbacks
     * read the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        (intent?.extras?.getBoolean("openSignUp")
            ?: false).let {
            if (it) {
                NavigationHelper.modalNavigator.newRootScreen(LoginScreen(true))
            }
        }
        setIntent(intent)
        if (intent!!.getBooleanExtra("extra_reset_to_dashboard", false)) {
            tabRouter.setActiveSection(ActiveSectionStore.DEFAULT_SECTION)
            NavigationHelper.modalNavigator.newRootScreen(RootNavigationRoute())
        } else {
            deepLinkHandled = false
            deepLinkHandled = true
            // Posted through the handler so it runs after onNewIntent returns. deepLinkHandled is
            // already true, so onResumeFragments does not post the link a second time.
            handler.post(DeepLinkRunnable(intent, this, BooleanCallbackNoOp))
        }
    }

    override fun onPause() {
        dialogHost.clearAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Starts as the UNDEFINED name and is replaced by the "app_plan" value when one is stored.
        // For example, a stored "FREE" invalidates the store logo. valueOf throws
        // IllegalArgumentException if the stored string matches no PlanType constant.
        var plan = AppPlan.UNDEFINED.name
        val sharedPreferences = EcwidApplication.instance.getSharedPreferences("application_plan", 0)
        if (sharedPreferences != null) {
            val storedPlan = sharedPreferences.getString("app_plan", plan)
            if (storedPlan != null) {
                plan = storedPlan
            }
        }
        if (AppPlan.valueOf(plan) == AppPlan.FREE) {
            StoreLogoService.getService().invalidateStoreLogo()
        }
        // Runs on every resume.
        billingManager.acknowledgePendingPurchases()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // Runs after fragments resume, so queued dialog commands reach DialogCommandExecutor while
        // fragment transactions are allowed.
        dialogHost.deliverAll()

        val intent = this.intent

        // The event is cast to Boolean, so any other type throws ClassCastException. When the
        // callback reports false and no screen has been restored yet, activityStartCoroutine
        // launches in lifecycleScope and is cancelled when the activity is destroyed.
        val handleEvent = { event: Any ->
            if (!(event as Boolean) && !lastScreenRestored) {
                lastScreenRestored = true

                lifecycleScope.launch {
                    activityStartCoroutine()
                }
            }
            Unit
        }

        if (!deepLinkHandled) {
            deepLinkHandled = true
            val deepLink = DeepLinkRunnable(intent, this, handleEvent)
            // a link's screens open after the start-up's account load has set the root screen (its
            // callbacks run in turn), so that new root does not take them away
            if (intent?.hasExtra("deep_link") == true) viewModel.storeRepository.load({ handler.post(deepLink) })
            else handler.post(deepLink)
        }
    }

    /**
     * Persists both flags so that onCreate can restore them after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            "deep_link_handled",
            deepLinkHandled
        )
        outState.putBoolean(
            "last_screen_restored",
            lastScreenRestored
        )
    }

    inner class Navigator {

        /**
         * Sets the tab first, then replaces the root with RootNavigationRoute so the new root
         * shows that section.
         */
        internal fun openSection(section: Section) {
            tabRouter.setActiveSection(section)

            NavigationHelper.modalNavigator.newRootScreen(RootNavigationRoute())
        }

        /**
         * A null orderId falls back to the orders section; otherwise the receipt is pushed on top
         * of the current stack.
         */
        fun openOrder(orderId: String?) {
            if (orderId == null) {
                openSection(Section.ORDERS)
            } else {
                NavigationHelper.modalNavigator.navigateTo(ReceiptFragmentFactory(orderId, 1))
            }
        }

        /**
         * When the flag is off, an upgrade dialog is shown instead of the screen.
         */
        fun openPrileRa() {
            if (FeatureFlags.isAbandonedSalesEnabled) {
                NavigationHelper.modalNavigator.navigateTo(PrileRaScreen())
            } else {
                UpgradeDialogs.show(this@EcwidActivity, UpgradeDialogInfo.PrileRa.instance)
            }
        }

        /**
         * A null productId opens the products section; otherwise the product details are pushed on
         * top of the current stack.
         */
        fun openProduct(productId: Long?) {
            if (productId == null) {
                openSection(Section.PRODUCTS)
            } else {
                NavigationHelper.modalNavigator.navigateTo(ProductDetailsTabScreen(productId))
            }
        }
    }

    companion object {
        /**
         * Key under which DialogCommandExecutor is stored in dialogHost.
         */
        val TAG = NavigationType.DIALOG.getName()

        /**
         * Returns null when the key is absent. If the key is present but its value is not a long,
         * getLongExtra returns -1.
         */
        fun getOptionalLongExtra(intent: Intent, key: String) =
            if (intent.hasExtra(key)) intent.getLongExtra(key, -1L) else null

        fun getOptionalStringExtra(intent: Intent, key: String) =
            if (intent.hasExtra(key)) intent.getStringExtra(key) else null

        /**
         * onNewIntent reads the reset flag. rootDeeplink is stored under "branch_deeplink", and a
         * null one still adds the key.
         */
        fun buildIntent(
            context: Context,
            resetToDashboard: Boolean,
            rootDeeplink: BranchDeeplink? = null
        ): Intent =
            Intent(context, EcwidActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("extra_reset_to_dashboard", resetToDashboard)
                .putExtra("branch_deeplink", rootDeeplink)

        /**
         * Puts target.name under "deep_link", whose presence makes onResumeFragments wait for the
         * store load before posting the link. The reset flag is false, so onNewIntent posts the
         * deep link instead of resetting.
         */
        fun createScreenIntent(context: Context, target: DeepLinkTarget): Intent =
            bundleOf("deep_link" to target.name)
                .let { buildIntent(context, false).putExtras(it) }
    }

}
