package com.ecwid.android.ui.onboarding.splash

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import app.branch.BranchState
import app.branch2.BranchError
import app.navigation2.PrivacyPolicyScreen
import app.navigation2.ResultBatch
import app.navigation2.TermsOfServiceScreen
import app.navigation4.DialogCommandExecutor
import app.navigation4.NavigationHelper
import app.navigation4.NavigationType
import app.store4.StoreSession
import branch.BranchHandler
import com.ecwid.android.EcwidApplication
import com.ecwid.android.common.StoreInfo
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import dependencies.FeatureDependencies
import di.Injector
import fragments.FragmentHelper
import host.SplashHost
import kotlin.jvm.JvmOverloads
import onboarding2.LoginScreen
import org.greenrobot.eventbus.EventBus
import presentation.RxEventBusProvider
import app.account2.ResourceStrings
import routing.Router

abstract class OnboardingSplashActivity : BaseActivity(), SplashHost {

    companion object {

        /**
         * With JvmOverloads, Java callers can omit trailing flags. Every flag is written, so an
         * omitted one is stored as false rather than left absent.
         */
        @JvmOverloads
        fun putExtras(
            intent: Intent,
            afterLogout: Boolean = false,
            openSignUp: Boolean = false,
            addAccount: Boolean = false,
            showModal: Boolean = false,
            showSuspended: Boolean = false
        ) {
            with(Extra) {
                intent.putExtra(AFTER_LOGOUT, afterLogout)
                intent.putExtra(OPEN_SIGN_UP, openSignUp)
                intent.putExtra(ADD_ACCOUNT, addAccount)
                intent.putExtra(SHOW_MODAL, showModal)
                intent.putExtra(SHOW_SUSPENDED, showSuspended)
            }
        }
    }

    object Extra {
        const val AFTER_LOGOUT: String = "afterLogout"
        const val OPEN_SIGN_UP: String = "openSignUp"
        const val ADD_ACCOUNT: String = "addAccount"
        const val SHOW_MODAL: String = "showModal"
        const val SHOW_SUSPENDED: String = "showSuspended"
    }

    /**
     * A missing intent, bundle or key reads as false.
     */
    override fun isAfterLogout(): Boolean =
        intent?.extras?.getBoolean(Extra.AFTER_LOGOUT) ?: false

    override fun isAddAccount(): Boolean =
        intent?.extras?.getBoolean(Extra.ADD_ACCOUNT) ?: false

    override fun isShowSuspended(): Boolean =
        intent?.extras?.getBoolean(Extra.SHOW_SUSPENDED) ?: false

    override fun isSplashEnabled(): Boolean = false

    /**
     * The layout is set directly in onCreate instead.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Resolved on first use in onNewIntent and compared with the incoming intent's scheme.
     */
    private val termsScheme by lazy {
        ResourceStrings.instance.getString(R.string.guided_sign_up_terms_of_service_scheme)
    }

    private val privacyScheme by lazy {
        ResourceStrings.instance.getString(R.string.guided_sign_up_privacy_policy_scheme)
    }

    private val routeRegistry = ResultBatch()

    /**
     * Lazy, so the abstract createRouter is not called while the base class is being constructed,
     * before subclass state exists.
     */
    private val router by lazy { createRouter() }

    private val presenter by lazy { createPresenter() }

    private val coordinator by lazy { BranchHandler(CoordinatorListener(), presenter) }

    /**
     * Set from the OPEN_SIGN_UP extra by readSignUpFlag, not only when a flow ends.
     */
    override var splashFinished: Boolean = false

    private lateinit var modalNavigationFragment: ModalNavigationFragment

    abstract fun createRouter(): Router

    abstract fun createPresenter(): FeatureDependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding before super.onCreate makes the router available during base creation. It also
        // triggers createRouter.
        Injector.bind(router)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_fragment_holder)

        readSignUpFlag(intent)

        // The "root" tag lets a recreated activity reuse the restored fragment instead of adding a
        // second one.
        modalNavigationFragment = FragmentHelper.findOrAdd(
            supportFragmentManager,
            R.id.container,
            "root",
            ::ModalNavigationFragment
        )

        // Runs only on first creation, so a configuration change does not start the flow again.
        // A stored session goes on to the main screen; otherwise the login screen opens with the
        // start flags, as the launcher opens it.
        if (savedInstanceState == null) {
            if (StoreSession.token.hasToken()) {
                EcwidApplication.instance.attachActivity(this)
            } else {
                RxEventBusProvider.getScreenEventBus()
                    .publish(LoginScreen(splashFinished, isAddAccount(), isShowSuspended()))
            }
        }

        // The registry is paused in onPause and resumed in onResumeFragments, after fragments are
        // restored. The dialogs the login flow opens go through this executor.
        val navigator = DialogCommandExecutor(supportFragmentManager)
        routeRegistry.put(NavigationType.DIALOG.getName(), navigator)

        findViewById<FrameLayout>(R.id.container)
            .setBackgroundColor(ResourceStrings.instance.getColor(R.color.onboarding_color_background))
    }

    override fun onPause() {
        routeRegistry.clearAll()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The handler's listener is bound when it is created, so resuming only retries a pending
        // code.
        coordinator.validateAndRequest()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so it repeats when the activity returns from the background.
        coordinator.initFromIntent(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request handler sees results first, and only unhandled ones reach super. A handled
        // result with null data never reaches the coordinator.
        val playRequestResult = router.requestHandler().handle(requestCode, resultCode, data)

        when (playRequestResult.isHandled()) {
            true -> playRequestResult.data()?.run { coordinator.setCode(this) }
            false -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        routeRegistry.deliverAll()
    }

    /**
     * A null intent has a null scheme, so it falls to the else branch and clears the flag. Terms
     * and privacy links leave splashFinished unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        val scheme = intent?.scheme

        when {
            scheme == termsScheme -> { // Case: checking on the OPEN link with a URL to the Terms of Service page
                NavigationHelper.modalNavigator.navigateTo(TermsOfServiceScreen())
            }
            scheme == privacyScheme -> { // Case: checking on the OPEN link with a URL to the Privacy Policy page
                NavigationHelper.modalNavigator.navigateTo(PrivacyPolicyScreen())
            }
            else -> {
                readSignUpFlag(intent)

                // Reopens the login screen for sign-up only when the new intent carries
                // openSignUp=true. The flag is reset first.
                if (splashFinished) {
                    splashFinished = false

                    NavigationHelper.modalNavigator.newRootScreen(LoginScreen(true))
                } else {
                    super.onNewIntent(intent)
                }
            }
        }
    }

    private fun readSignUpFlag(intent: Intent?) {
        splashFinished = intent?.extras?.getBoolean(Extra.OPEN_SIGN_UP) ?: false
    }

    /**
     * Back presses go only to the modal fragment. super is never called, so the activity does not
     * finish here by itself.
     */
    override fun onBackPressed() {
        modalNavigationFragment.onBackPressed()
    }

    open fun shouldShowModal(): Boolean =
        intent?.extras?.getBoolean(Extra.SHOW_MODAL) ?: false

    /**
     * The login screen shown here takes these states from the bus, as it does from its own
     * handler.
     */
    private inner class CoordinatorListener : BranchHandler.BranchListener {

        override fun onAuthRequired() {
            postEvent(BranchState.Empty)
        }

        /**
         * The main screen opens at the link's target.
         */
        override fun navigate(deeplink: BranchDeeplink?) {
            EcwidApplication.instance.restoreActivityState(this@OnboardingSplashActivity, deeplink)
        }

        override fun onError(errorType: BranchError?) {
            postEvent(BranchState.BranchLoaded(errorType))
        }

        override fun onOpenApp() {
            postEvent(BranchState.Failed)
        }

        /**
         * Always returns false: switching to the link's other store is declined.
         */
        override fun isStoreMismatch(storeInfo: StoreInfo, branchCode: String): Boolean = false

        override fun showLoading() {
            postEvent(BranchState.Loading)
        }

        /**
         * Posts to the default greenrobot EventBus.
         */
        private fun postEvent(event: Any) {
            EventBus.getDefault().post(event)
        }
    }
}
