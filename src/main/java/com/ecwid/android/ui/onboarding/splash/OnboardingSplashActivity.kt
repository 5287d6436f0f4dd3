package com.ecwid.android.ui.onboarding.splash

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import bus.AppBus
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.thirdparty.branch.BranchStoreData
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import coordinator.SplashCoordinator
import di.Injector
import fragments.FragmentHelper
import host.SplashEvents
import host.SplashHost
import kotlin.jvm.JvmOverloads
import modal.ModalFragment
import navigation.RouteRegistry
import onboarding.R
import org.greenrobot.eventbus.EventBus
import presentation.Presenter
import app.account2.ResourceStrings as ColorHolder
import routing.Router
import splashflow.SplashAction
import splashflow.SplashNavigator
import splashflow.SplashStartedEvent
import store.NewStoreInfo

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
        ColorHolder.instance.getString(R.string.guided_sign_up_terms_of_service_scheme)
    }

    private val privacyScheme by lazy {
        ColorHolder.instance.getString(R.string.guided_sign_up_privacy_policy_scheme)
    }

    private val routeRegistry = RouteRegistry()

    /**
     * Lazy, so the abstract createRouter is not called while the base class is being constructed,
     * before subclass state exists.
     */
    private val router by lazy { createRouter() }

    private val presenter by lazy { createPresenter() }

    private val coordinator by lazy { SplashCoordinator(CoordinatorListener(), presenter) }

    /**
     * Set from the OPEN_SIGN_UP extra by readSignUpFlag, not only when a flow ends.
     */
    override var splashFinished: Boolean = false

    private lateinit var modalNavigationFragment: ModalFragment

    abstract fun createRouter(): Router

    abstract fun createPresenter(): Presenter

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
            ::ModalFragment
        )

        // Posted only on first creation, so a configuration change does not re-send the event.
        if (savedInstanceState == null) {
            AppBus.events().post(SplashStartedEvent(shouldShowModal()))
        }

        // The registry is paused in onPause and resumed in onResumeFragments, after fragments are
        // restored.
        val navigator = SplashNavigator(this, R.id.container, router.requestHandler())
        routeRegistry.register("splash_router", navigator)

        findViewById<FrameLayout>(R.id.container)
            .setBackgroundColor(ColorHolder.instance.getColor(R.color.onboarding_color_background))
    }

    override fun onPause() {
        routeRegistry.pause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        coordinator.refresh()
        coordinator.attach(this)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so it repeats when the activity returns from the background.
        coordinator.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request handler sees results first, and only unhandled ones reach super. A handled
        // result with null data never reaches the coordinator.
        val playRequestResult = router.requestHandler().handle(requestCode, resultCode, data)

        when (playRequestResult.isHandled()) {
            true -> playRequestResult.data()?.run { coordinator.handleResult(this) }
            false -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        routeRegistry.resume()
    }

    /**
     * A null intent has a null scheme, so it falls to the else branch and clears the flag. Terms
     * and privacy links leave splashFinished unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        val scheme = intent?.scheme

        when {
            scheme == termsScheme -> { // Case: checking on the OPEN link with a URL to the Terms of Service page
                AppBus.commands().send(router.screens().termsOfService())
            }
            scheme == privacyScheme -> { // Case: checking on the OPEN link with a URL to the Privacy Policy page
                AppBus.commands().send(router.screens().privacyPolicy())
            }
            else -> {
                readSignUpFlag(intent)

                // Finishes the flow only when the new intent carries openSignUp=true. The flag is
                // reset first.
                if (splashFinished) {
                    splashFinished = false

                    AppBus.commands().send(SplashAction.finishFlow)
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
        modalNavigationFragment.handleBackPress()
    }

    open fun shouldShowModal(): Boolean =
        intent?.extras?.getBoolean(Extra.SHOW_MODAL) ?: false

    private inner class CoordinatorListener : SplashCoordinator.Listener {

        override fun onLogin() {
            postEvent(SplashEvents.Login)
        }

        override fun onDeeplink(deeplink: BranchDeeplink) {
            postEvent(SplashEvents.Deeplink)
        }

        override fun onBranchStore(store: BranchStoreData) {
            postEvent(SplashEvents.BranchStore(store))
        }

        override fun onFinish() {
            postEvent(SplashEvents.Finish)
        }

        /**
         * Always returns false and ignores the listener.
         */
        override fun onNewStore(
            storeId: Long,
            newStoreInfo: NewStoreInfo,
            listener: SplashCoordinator.Callback
        ): Boolean = false

        override fun onDismiss() {
            // NOOP
        }

        /**
         * Posts to the default greenrobot EventBus rather than AppBus.
         */
        private fun postEvent(event: Any) {
            EventBus.getDefault().post(event)
        }
    }
}
