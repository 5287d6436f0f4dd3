package com.ecwid.android.mainscreen

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import appversion.AppVersionPreferences
import appversion.AppVersionUpdateEvent

import auth.AuthDataProvider

import app.payments.BillingManager

import bundles.bundleOfPairs

import com.ecwid.android.EcwidApplication
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.ecwid.android.utils.files.ClearCacheWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.myeshop.android.R
import com.parse.ParseInstallation

import core.ContextHolder
import core.FeatureToggles

import diagnostics.PackageChecker
import diagnostics.StartupLog

import dialogs.DialogHost

import features.Feature

import fragments.addFragment

import images.FastImageView

import kotlin.text.isNullOrBlank

import kotlinx.coroutines.launch

import launcher.launchPrefetch

import logo.StoreLogoService

import com.google.android.gms.tasks.TaskExecutors

import main.AuthSession
import main.ContentPreDrawListener
import app.home.DeepLinkRunnable
import app.home.DeepLinkTarget
import main.EcwidViewModel
import main.IgnoredDeepLinkResult
import main.PrefetchCompleted
import main.PrefetchFailed
import main.restoreLastScreen

import navigation.OpenFeatureEvent
import navigation.OpenProductEvent
import navigation.SectionChangedEvent

import orders.OpenOrderEvent

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import plans.AppPlan

import prefetch.PrefetchCallbacks
import prefetch.PrefetchJob
import prefetch.PrefetchTasks

import presentation.DialogType
import presentation.FragmentDialogPresenter
import presentation.RxEventBusProvider

import app.bridge.PushRegistrar
import push.TokenFailureListener
import push.TokenHandler

import registry.AppScreenRegistry

import scopes.coroutineScopeOf

import startup.FeatureGateScreen
import onboarding2.LoginScreen
import startup.SavedCredentialsScreen

import tabs.TabRouter
import tabs.TabSection

import tokentasks.TokenCanceledListener
import tokentasks.TokenContinuation
import tokentasks.TokenSuccessListener

import upgrade.UpgradeDialogManager

class EcwidActivity : BaseActivity() {

    private val billingManager: BillingManager by inject()
    private var deepLinkHandled = false
    private var lastScreenRestored = false
    private val navigator: Navigator = Navigator()

    private val viewModel: EcwidViewModel by viewModel()

    private val authSession: AuthSession by lazy {
        AuthSession(get())
    }
    private val tabRouter: TabRouter by inject()

    private val dialogHost = DialogHost()
    private val pushRegistrar: PushRegistrar by lazy { PushRegistrar(EcwidApplication.instance) }

    private val logger by lazy { org.slf4j.LoggerFactory.getLogger("EcwidActivity") }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag("modal_navigation_fragment") as? ModalNavigationFragment).let {
            it?.navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ecwid_main)
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(
                R.id.activity_ecwid_main_container, "modal_navigation_fragment"
            ) {
                ModalNavigationFragment()
            }
            viewModel.run {
                val intent: Intent? = this@EcwidActivity.intent
                val token = intent?.extras?.getString("token")
                val storeId = intent?.extras?.getLong("storeId")

                if (!token.isNullOrBlank() && storeId != null) {
                    AuthDataProvider.token.set(token)
                    AuthDataProvider.storeId.set(storeId)
                }
                if (intent != null) {
                    reloadPending = intent.extras?.getBoolean("openSignUp") ?: false
                    intent.extras?.getBoolean("afterLogout")
                    resetToDashboard = intent.extras?.getBoolean("showSuspended") ?: false
                }

                if (FeatureToggles.featureGateEnabled && !androidx.compose.ui.platform.y_2.d) {
                    RxEventBusProvider.getScreenEventBus().publish(FeatureGateScreen)
                } else {
                    if (AuthDataProvider.token.hasValue()) {
                        application.onAuthorized()
                        launchPrefetch(
                            PrefetchCallbacks(PrefetchCompleted(this), PrefetchFailed(this)),
                            block = PrefetchJob(PrefetchTasks.plan)
                        )

                        ClearCacheWorker.Scheduler.enqueue(
                            allowOverwrite = true,
                            startNow = true
                        )
                    } else {
                        val sharedPreferences = storage.preferences
                        if (sharedPreferences.contains("store_id")
                            && sharedPreferences.contains("token")) {
                            RxEventBusProvider.getScreenEventBus().publish(SavedCredentialsScreen)
                        } else {
                            AppScreenRegistry.state = AppScreenRegistry.State.LOGIN
                            RxEventBusProvider.getEventBusProvider().post(
                                LoginScreen(openSignUp = reloadPending, showSuspended = resetToDashboard)
                            )
                        }
                    }
                }
            }
        }
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(ContentPreDrawListener(this, content))


        dialogHost.register(TAG, FragmentDialogPresenter(supportFragmentManager))

        FastImageView.setCachingEnabled(false)

        deepLinkHandled = savedInstanceState?.getBoolean("deep_link_handled") == true
        lastScreenRestored = savedInstanceState?.getBoolean("last_screen_restored") == true

        // check for Google Play services availability
        val packageManager = EcwidApplication.instance.packageManager
        val p = try {
            packageManager.getPackageInfo("com.google.android.gms", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            PackageChecker.logger.a("package com.google.android.gms not found", null)
            null
        }
        val pExists = p != null
        val isAvailable = PackageChecker.isPackageEnabled(packageManager, "com.google.android.gms")
        StartupLog.logger.a(
            "package com.google.android.gms is ${if (pExists && isAvailable) "" else "NOT"} available",
            null
        )
        pushRegistrar.run {
            if (ParseInstallation.getCurrentInstallation().deviceToken.isNullOrBlank()) {
                tracker.track("start")
                val registration = FirebaseMessaging.getInstance().token
                    .continueWith(TokenContinuation(TokenHandler(this)))
                registration.addOnSuccessListener(TaskExecutors.MAIN_THREAD, TokenSuccessListener(this))
                registration.addOnCanceledListener(TaskExecutors.MAIN_THREAD, TokenCanceledListener(this))
                registration.addOnFailureListener(TokenFailureListener(this))
            }
        }

        AppVersionPreferences().run {
            if (appVersion.get() != "7.1") {
                appVersionUpdateVisible.set(true)
                org.greenrobot.eventbus.EventBus.getDefault().post(AppVersionUpdateEvent(true))
                appVersion.set("7.1")
            }
        }

        with(billingManager) {
            com.android.billingclient.api.BillingClient.newBuilder(this@EcwidActivity).enablePendingPurchases().setListener(PurchasesUpdatedHandler()).build().apply {
                startConnection(BillingSetupListener(this))
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        (intent?.extras?.getBoolean("openSignUp")
            ?: false).let {
            if (it) {
                RxEventBusProvider.getEventBusProvider().post(LoginScreen(true))
            }
        }
        setIntent(intent)
        if (intent!!.getBooleanExtra("extra_reset_to_dashboard", false)) {
            tabRouter.activeSection = TabRouter.DASHBOARD_SECTION
            RxEventBusProvider.getEventBusProvider().post(SectionChangedEvent(true))
        } else {
            deepLinkHandled = false
            deepLinkHandled = true
            handler.post(DeepLinkRunnable(intent, this, IgnoredDeepLinkResult))
        }
    }

    override fun onPause() {
        dialogHost.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        var plan = AppPlan.UNDEFINED.name
        val sharedPreferences = ContextHolder.instance.getContext().getSharedPreferences("application_plan", 0)
        if (sharedPreferences != null) {
            val storedPlan = sharedPreferences.getString("app_plan", plan)
            if (storedPlan != null) {
                plan = storedPlan
            }
        }
        if (AppPlan.valueOf(plan) == AppPlan.FREE) {
            StoreLogoService.getService().invalidateStoreLogo()
        }
        billingManager.acknowledgePendingPurchases()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        dialogHost.resume()

        val intent = this.intent

        val handleEvent = { event: Any ->
            if (!(event as Boolean) && !lastScreenRestored) {
                lastScreenRestored = true

                coroutineScopeOf(lifecycle).launch {
                    restoreLastScreen(this@EcwidActivity)
                }
            }
            Unit
        }

        if (!deepLinkHandled) {
            deepLinkHandled = true
            handler.post(DeepLinkRunnable(intent, this, handleEvent))
        }
    }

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

        fun openSection(section: TabSection) {
            tabRouter.activeSection = section

            RxEventBusProvider.getEventBusProvider().post(SectionChangedEvent(false))
        }

        fun openOrder(orderNumber: String?) {
            if (orderNumber == null) {
                openSection(TabSection.ORDERS)
            } else {
                RxEventBusProvider.getEventBusProvider().send(OpenOrderEvent(orderNumber, 1))
            }
        }

        fun openPrileRa() {
            if (FeatureToggles.isAbandonedSalesEnabled()) {
                RxEventBusProvider.getEventBusProvider().send(OpenFeatureEvent(Feature.ABANDONED_CARTS, false))
            } else {
                UpgradeDialogManager.showUpgradeDialog(this@EcwidActivity, UpgradeDialogInfo.PrileRa)
            }
        }

        fun openProduct(productId: Long?) {
            if (productId == null) {
                openSection(TabSection.PRODUCTS)
            } else {
                RxEventBusProvider.getEventBusProvider().send(OpenProductEvent(productId))
            }
        }
    }

    companion object {
        val TAG = DialogType.DIALOG.getName()

        fun Intent.getOptionalLongExtra(key: String) =
            if (hasExtra(key)) getLongExtra(key, -1L) else null

        fun Intent.getOptionalStringExtra(key: String) =
            if (hasExtra(key)) getStringExtra(key) else null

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

        fun createScreenIntent(context: Context, target: DeepLinkTarget): Intent =
            bundleOfPairs("deep_link" to target.name)
                .let { buildIntent(context, false).putExtras(it) }
    }

}
