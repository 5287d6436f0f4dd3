/*
 * Turns onboarding actions into side effects: view events such as button taps and Google sign-in
 * results, and store events such as profile and Branch updates, become new actions and expiring
 * feedback on the dispatcher. A Google sign-in first tries a login with the token on an io thread.
 * When that login fails with WRONG_PARAMETER or GOOGLE_ACCOUNT_NOT_FOUND, it creates a store with
 * the same token instead. A successful login writes the token, store id and role into StoreSession
 * and sets awaitingResult, so only the next profile update or profile error is acted on. The flags
 * autoSignIn, awaitingResult and noticeShown carry state between calls.
 */
package app.onboarding.auth

import android.content.Context
import androidx.biometric.i0_2
import app.account2.OnboardingFeature
import app.account2.OnboardingPreferences
import app.analytics4.FacebookLogger
import app.auth.AuthError
import app.branch2.BranchError
import app.contracts.Notifier
import product.wizard.MoneyUtils
import app.dialog2.AuthUrls
import app.errors.ErrorCode
import app.events.EventFlowHolder
import app.events.EventHandler
import app.multiaccount.StoreManager
import app.converters.DataMappers
import app.onboarding.LoginAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingEffect
import app.onboarding.OnboardingEvent
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingState
import app.onboarding.OnboardingViewEvent
import app.onboarding.SimpleIntent
import app.onboarding.CreateAccountAction
import app.onboarding4.LoginError
import app.mapping.RegisterErrorMessages
import app.auth4.AuthView
import app.auth4.ScreenComponents
import app.perf2.ScreenTracker
import app.resources.StringIds
import app.store4.AccountRoleSetter
import app.store4.StoreEntityReset
import app.store4.StoreSession
import app.util2.RetrofitCallUtils
import app.util2.ThrowableIgnorerB
import app.util2.UnitResultIgnorerB
import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import account.api.AuthApi
import account.api.StoreApi
import com.ecwid.android.retrofit.RetrofitError
import com.ecwid.android.ui.onboarding.data.api.network.objects.GoogleLogin
import com.ecwid.android.ui.onboarding.data.api.network.objects.LoginBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.Merchant
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCreationBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import com.google.android.play.core.appupdate.d_2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import koin.ServiceLocator
import kotlin.Lazy
import java.util.Date

class OnboardingPresenter(
    private val analytics: EventFlowHolder,
    private val dependencies: ScreenComponents,
) : AsyncEffectHandler<OnboardingAction, OnboardingState, OnboardingFeedback>() {

    /**
     * Both services are built directly here rather than through ServiceLocator, and are reused for
     * every Google login and store-creation call.
     */
    private val loginService: AuthApi = AuthApi()
    private val registrationService: StoreApi = StoreApi()

    private val loginTracker = ScreenTracker
    /**
     * This is dependencies.branch; the presenter uses it to get the application, set the busy flag
     * and start sessions.
     */
    private val contextProvider = dependencies.branch
    private val authView = dependencies.onboarding
    /**
     * Taken from dependencies.navigator; only its onError is used, and only for profile errors
     * that are Retrofit errors with a status other than 402.
     */
    private val crashReporter = dependencies.navigator
    /**
     * Taken from dependencies.session; it receives the account settings once a profile update
     * arrives after a login.
     */
    private val navigator = dependencies.session
    /**
     * Read once at construction; it is used only for trackEvent after a Google login.
     */
    private val sessionStore = dependencies.branch.getApplication()

    /**
     * Copied from ViewStarted.addAccount, so the last start wins, and later passed to setBusy when
     * the awaited profile update arrives.
     */
    private var autoSignIn = false

    /**
     * Resolved lazily, so the preferences are first looked up when a store is registered.
     */
    private val preferences: Lazy<OnboardingPreferences> = ServiceLocator.inject(OnboardingPreferences::class.java)

    /**
     * Only onLoginSuccess sets this to true, and the next AccountProfileUpdated or
     * AccountProfileUpdatingError clears it, so each login handles one profile result and
     * unrelated ones are ignored.
     */
    private var awaitingResult = false

    /**
     * Keeps the terms dialog from reopening on later ViewStarted events with openSignUp set, for
     * as long as this presenter lives.
     */
    private var noticeShown = false

    /**
     * Branches on the action's type; actions that are neither view events nor onboarding events,
     * and any subtypes not listed, fall through to Unit.
     */
    override fun runEffect(
        action: OnboardingAction,
        state: OnboardingState,
        dispatcher: MviStore.CompositeDispatcher<OnboardingAction, OnboardingFeedback>,
    ) {
        when (action) {
            is OnboardingViewEvent -> when (action) {
                is OnboardingViewEvent.ViewStarted -> {
                    autoSignIn = action.addAccount
                    // A scanner that state records as open is closed, and the sign-in bottom sheet
                    // is opened in its place.
                    if (state.viewState.loginState.isScannedOpened) {
                        dispatcher.onAction(LoginAction.SetScannerOpened(false))
                        dispatcher.onAction(OnboardingEffect.OpenOnboardingBottomSheetDialog(AuthMode.SIGN_IN))
                    }
                    if (action.showSuspended) {
                        dispatcher.postWithExpiry(OnboardingFeedback.NetworkError)
                    }
                    loginTracker.stopScreenTraces(ScreenTracker.ScreenName.LOGIN)
                    authView.onLoginScreenShown()
                    if (action.openSignUp && !noticeShown) {
                        noticeShown = true
                        dispatcher.onAction(OnboardingEffect.ShowTermsDialog)
                    }
                }
                OnboardingViewEvent.SignUpClicked -> dispatcher.onAction(LoginAction.ExpandButtons(true))
                OnboardingViewEvent.CreateAccountClicked -> dispatcher.onAction(OnboardingEffect.ShowSignUpHelp)
                is OnboardingViewEvent.LoginWithGoogleClicked -> {
                    // Only sign-in taps are reported as a chosen method; sign-up taps still run
                    // the check below.
                    if (action.type == AuthMode.SIGN_IN) {
                        authView.showSignInMethod(AuthView.AuthMethod.GOOGLE)
                    }
                    val application = contextProvider.getApplication() as? Context
                    // When i0_2.q returns true for the application, ScanError feedback is posted
                    // and Google loading is turned on; when it returns false or the application is
                    // not a Context, the no-internet error path turns loading off.
                    if (application != null && i0_2.q(application)) {
                        dispatcher.postWithExpiry(OnboardingFeedback.ScanError)
                        dispatcher.onAction(LoginAction.UpdateGoogleLoading(true))
                    } else {
                        showRegistrationError(OnboardingViewEvent.LoginNetworkConnectionFailed(AuthError.NO_INTERNET_CONNECTION), dispatcher)
                        dispatcher.onAction(LoginAction.UpdateGoogleLoading(false))
                    }
                }
                OnboardingViewEvent.QrScannerClicked -> {
                    dispatcher.onAction(OnboardingEffect.NavigateBack)
                }
                OnboardingViewEvent.BackClicked -> {
                    // QR is reported as the method before the check, so it is logged even when the
                    // scanner does not open.
                    authView.showSignInMethod(AuthView.AuthMethod.QR)
                    val application = contextProvider.getApplication() as? Context
                    if (application != null && i0_2.q(application)) {
                        dispatcher.onAction(LoginAction.SetScannerOpened(true))
                        dispatcher.onAction(OnboardingEffect.ShowQrCodeHelp)
                    } else {
                        showRegistrationError(OnboardingViewEvent.LoginNetworkConnectionFailed(AuthError.NO_INTERNET_CONNECTION), dispatcher)
                    }
                }
                OnboardingViewEvent.ScanClosed -> {
                    this.authView.showSignInMethod(AuthView.AuthMethod.EMAIL)
                    if (i0_2.q(contextProvider.getApplication())) {
                        // On success, the email sign-in feedback carries the login URL from
                        // AuthUrls.
                        dispatcher.postWithExpiry(OnboardingFeedback.OpenSignInWithEmail(AuthUrls.loginUrl()))
                    } else {
                        showRegistrationError(OnboardingViewEvent.LoginNetworkConnectionFailed(AuthError.NO_INTERNET_CONNECTION), dispatcher)
                    }
                }
                // Shows the terms dialog and restarts the loading indicator by hiding it and then
                // showing it again.
                OnboardingViewEvent.LoginClicked -> {
                    dispatcher.onAction(OnboardingEffect.ShowTermsDialog)

                    authView.hideLoading()
                    authView.showLoading()
                }
                is OnboardingViewEvent.BottomSheetDialogClicked ->
                    dispatcher.onAction(OnboardingEffect.OpenOnboardingBottomSheetDialog(action.type))
                // Treated as a cancelled Google login: the spinner stops and the cancellation is
                // logged under GOOGLE.
                OnboardingViewEvent.SkipClicked -> {
                    dispatcher.onAction(LoginAction.UpdateGoogleLoading(false))
                    authView.logLoginCancelled(AuthView.AuthMethod.GOOGLE)
                }
                is OnboardingViewEvent.LoginWithGoogleSucceeded -> {
                    // The whole login runs on Schedulers.io, so the dispatcher and authView calls
                    // inside fromCallable run on that io thread; observeOn only moves the ignored
                    // Unit result to the main thread, and thrown errors go to ThrowableIgnorerB.
                    Single
                        .fromCallable {
                            // The token and email are recorded in state before any network call,
                            // whatever the outcome.
                            dispatcher.onAction(LoginAction.UpdateGoogleSignInData(action.googleToken, action.googleEmail))

                            // loginError stays null on success; an unsuccessful response becomes
                            // UNDEFINED, and a thrown exception is mapped by
                            // DataMappers.toAuthError.
                            val loginError = try {
                                val loginBody = LoginBody(
                                    merchant = Merchant(
                                        googleLogin = GoogleLogin(action.googleToken)
                                    )
                                )
                                val call = account.api.LoginCall(loginService, loginBody)
                                val res = RetrofitCallUtils.executeCall(call)
                                if (res.isSuccess()) {
                                    // onLoginSuccess checks isSuccess again and needs both an id
                                    // and a token; if either is null, nothing is stored and no
                                    // error is produced.
                                    onLoginSuccess(this, res)
                                    null
                                } else {
                                    LoginError(ErrorCode.UNDEFINED, Throwable())
                                }
                            } catch (e: Exception) {
                                DataMappers.toAuthError(true, e)
                            }

                            // Only failures reach this block; hideLoading decides at the end
                            // whether the Google spinner is reset.
                            loginError?.let {
                                var hideLoading = true
                                when (it.errorCode) {
                                    // Example: a login answered with GOOGLE_ACCOUNT_NOT_FOUND
                                    // starts a separate, unawaited store creation with the same
                                    // token and the client IP, and the outer callable returns
                                    // straight away.
                                    ErrorCode.WRONG_PARAMETER, ErrorCode.GOOGLE_ACCOUNT_NOT_FOUND -> {
                                        // No account for this Google login yet: create a store with it
                                        Single
                                            .fromCallable {
                                                // This is read inside the nested callable, so it
                                                // also runs on an io thread.
                                                val ip = dependencies.ipAddress.getText()
                                                val storeCreationBody = StoreCreationBody(
                                                    merchant = Merchant(
                                                        ip = ip,
                                                        googleLogin = GoogleLogin(action.googleToken)
                                                    )
                                                )
                                                try {
                                                    val call = account.api.CreateStoreCall(registrationService, storeCreationBody)
                                                    // onRegistrationSuccess acts only when the response
                                                    // has both an id and a token; any exception from the
                                                    // call is handled below.
                                                    onRegistrationSuccess(this, dispatcher, RetrofitCallUtils.executeCall(call))
                                                } catch (e: Exception) {
                                                    val errorCode = DataMappers.toAuthError(true, e).errorCode
                                                    // REGISTRATION_BLOCKED gets its own SignUpError
                                                    // feedback; every other code shows its mapped
                                                    // register message.
                                                    val feedback = if (errorCode == ErrorCode.REGISTRATION_BLOCKED) {
                                                        OnboardingFeedback.SignUpError
                                                    } else {
                                                        OnboardingFeedback.Error(RegisterErrorMessages.getErrorMessage(errorCode))
                                                    }
                                                    dispatcher.postWithExpiry(feedback)
                                                    dispatcher.onAction(LoginAction.UpdateGoogleLoading(false))
                                                    authView.logSignUpFailure(AuthView.SignInMethod.GOOGLE, d_2.i(errorCode.name))
                                                }
                                            }
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(UnitResultIgnorerB, ThrowableIgnorerB)
                                        // Loading stays shown and hideLoading is cleared, because
                                        // the store-creation call finishes later and resets the
                                        // spinner on either outcome.
                                        authView.showLoading()
                                        hideLoading = false
                                    }
                                    // A missing profile opens its own screen; the Google spinner
                                    // is still reset below.
                                    ErrorCode.PROFILE_NOT_FOUND -> {
                                        dispatcher.onAction(OnboardingEffect.ShowProfileNotFound)
                                        authView.showLoading()
                                    }
                                    else -> {
                                        // Other codes, including UNDEFINED from an unsuccessful
                                        // response, show the mapped message and are logged as a
                                        // Google login failure.
                                        val message = RegisterErrorMessages.getErrorMessage(it.errorCode)
                                        dispatcher.postWithExpiry(OnboardingFeedback.Error(message))
                                        authView.logLoginFailure(AuthView.AuthMethod.GOOGLE, d_2.i(it.errorCode.name))
                                    }
                                }
                                if (hideLoading) {
                                    dispatcher.onAction(LoginAction.UpdateGoogleLoading(false))
                                }
                            }
                            // The callable returns Unit because RxJava's fromCallable does not
                            // accept a null result.
                            Unit
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UnitResultIgnorerB, ThrowableIgnorerB)
                }
                is OnboardingViewEvent.LoginWithGoogleFailed -> {
                    dispatcher.onAction(LoginAction.UpdateGoogleLoading(false))
                    // An error with no entry in messagesByError falls back to the generic
                    // registration-failed string, the same fallback that showRegistrationError
                    // uses.
                    val message = RegisterErrorMessages.messagesByError[action.error] ?: StringIds.sign_up_registration_failed
                    dispatcher.postWithExpiry(OnboardingFeedback.Error(message))
                    authView.logLoginFailure(AuthView.AuthMethod.GOOGLE, d_2.i(action.error.name))
                }
                // With the buttons expanded, retry only collapses them; otherwise it opens the
                // Branch dialog.
                OnboardingViewEvent.RetryClicked ->
                    dispatcher.onAction(if (state.viewState.loginState.buttonsExpanded) LoginAction.ExpandButtons(false) else OnboardingEffect.ShowBranchDialog)
                OnboardingViewEvent.CloseClicked -> {
                    // Unlike retry, close collapses the buttons and always closes the sheet.
                    if (state.viewState.loginState.buttonsExpanded) dispatcher.onAction(LoginAction.ExpandButtons(false))
                    dispatcher.onAction(SimpleIntent.Dismiss)
                }
                else -> Unit
            }
            is OnboardingEvent -> when (action) {
                is OnboardingEvent.AccountProfileUpdated -> {
                    // A profile update that does not follow a successful login is ignored.
                    if (awaitingResult) {
                        awaitingResult = false
                        navigator.onSettingsReady(action.accountSettings)
                        // autoSignIn holds the addAccount value from the last ViewStarted.
                        contextProvider.setBusy(autoSignIn)
                    }
                }
                is OnboardingEvent.AccountProfileUpdatingError -> {
                    if (awaitingResult) {
                        awaitingResult = false
                        var ignore = false
                        val error = action.error.cause
                        // A 402 status restarts the session and skips the fallback. Other Retrofit
                        // errors are reported, and every non-402 cause ends in
                        // AccountProfileUpdated(null). Because awaitingResult is already false at
                        // that point, that event is ignored if it returns to this handler.
                        if (error is RetrofitError) {
                            if (error.statusCode == 402) {
                                contextProvider.initSession()
                                ignore = true
                            } else {
                                crashReporter.onError(error)
                            }
                        }
                        if (!ignore) dispatcher.onAction(OnboardingEvent.AccountProfileUpdated(null))
                    }
                }
                is OnboardingEvent.BranchLoading -> handleQrResult(dispatcher, true, null)
                is OnboardingEvent.BranchLoaded -> handleQrResult(dispatcher, false, action.errorType)
                is OnboardingEvent.BranchFreeAccount -> contextProvider.initSession()
                is OnboardingEvent.BranchOpenApplication -> contextProvider.setBusy(true)
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * BranchLoading passes loading=true and no error, so only the state changes. BranchLoaded with
     * an error posts BranchError feedback and logs a QR failure. BranchLoaded without an error
     * logs a QR success.
     */
    private fun handleQrResult(
        dispatcher: MviStore.CompositeDispatcher<OnboardingAction, OnboardingFeedback>,
        loading: Boolean,
        error: BranchError?,
    ) {
        dispatcher.onAction(LoginAction.UpdateBranchLoading(loading, error))
        error?.let {
            dispatcher.postWithExpiry(OnboardingFeedback.BranchError(it))
        }
        if (error != null) {
            authView.logLoginFailure(AuthView.AuthMethod.QR, null)
        } else if (!loading) {
            authView.trackLoginSuccess(AuthView.AuthMethod.QR)
        }
    }

    /**
     * The body is empty, so errors passed to this hook dispatch no action or feedback.
     */
    override fun onEffectError(
        error: Throwable,
        action: OnboardingAction,
        state: OnboardingState,
        dispatcher: ActionMessageSink<OnboardingAction, OnboardingFeedback>,
    ) {
    }

    /**
     * These helpers live in the companion, so they take the presenter, dispatcher or sink as
     * arguments and reach its private members through them.
     */
    companion object {

        private fun showRegistrationError(
            event: OnboardingViewEvent.LoginNetworkConnectionFailed,
            dispatcher: MviStore.CompositeDispatcher<OnboardingAction, OnboardingFeedback>,
        ) {
            // Used on the no-internet paths; it resets the Google spinner before posting the
            // mapped message.
            dispatcher.onAction(LoginAction.UpdateGoogleLoading(false))
            val resId = RegisterErrorMessages.messagesByError[event.error] ?: StringIds.sign_up_registration_failed
            dispatcher.postWithExpiry(OnboardingFeedback.Error(resId))
        }

        private fun onLoginSuccess(
            presenter: OnboardingPresenter,
            response: StoreCredentialsResponse,
        ) {
            if (response.isSuccess()) {
                response.id?.let {
                    // Both id and token must be non-null for anything to happen; role defaults to
                    // STORE_OWNER when the response has none.
                    response.token?.let { token ->
                        val role = response.role ?: "STORE_OWNER"
                        // The token, store id and role go into StoreSession before the store owner
                        // is registered in StoreManager.
                        StoreSession.apply {
                            StoreSession.tokenHolder.setToken(token)
                            StoreSession.storeIdHolder.setStoreId(it)
                            execute(AccountRoleSetter(role))
                        }
                        StoreManager.registerStoreOwner(it, token)

                        OnboardingFeature.apply {
                            // The feature is initialized before its notifier factory and session
                            // are used: the session reloads the new store's settings, then reports
                            // the login.
                            checkInitialized()
                            Notifier.NotifierDefaults.notifyDefault(notifierProvider(), it, false)
                            presenter.sessionStore.trackEvent(it, token, role)
                            requireSession().clear()
                            presenter.analytics.events.tryEmit(EventHandler.NoOpEventHandler)
                            requireSession().pause()
                        }

                        // This arms the profile handlers in runEffect; the login is reported as
                        // successful before any profile arrives.
                        presenter.awaitingResult = true
                        presenter.authView.trackLoginSuccess(AuthView.AuthMethod.GOOGLE)
                    }
                }
            }
        }

        /**
         * Unlike onLoginSuccess, this does not check isSuccess; it needs only a non-null id and
         * token.
         */
        private fun onRegistrationSuccess(
            presenter: OnboardingPresenter,
            sink: ActionMessageSink<OnboardingAction, OnboardingFeedback>,
            response: StoreCredentialsResponse,
        ) {
            response.id?.let { id ->
                response.token?.let { token ->
                    with(StoreSession) {
                        // The previous store session is cleared and its entities reset before the
                        // new credentials are saved.
                        clear()
                        execute(StoreEntityReset)
                    }
                    // Two editors are used: the first saves the store id and token, and the second
                    // saves the creation date.
                    val editor = presenter.preferences.value.prefs.edit()
                    editor.putLong("store_id", id)
                    editor.putString("token", token)
                    editor.apply()
                    val storePreferences = presenter.preferences.value
                    // Date() captures the current time, which becomes the stored store creation
                    // date.
                    val date = Date()
                    val dateEditor = storePreferences.prefs.edit()
                    MoneyUtils.putDate(dateEditor, "store_creation_date", date)
                    dateEditor.apply()
                    presenter.authView.onSignInMethodSelected(AuthView.SignInMethod.GOOGLE)
                    FacebookLogger.logEvent2(FacebookLogger.GoogleRegistrationEvent)
                    // The spinner stops before the new id and token are set in state and the
                    // screen navigates back; UnknownError feedback is posted last, even on this
                    // success path.
                    sink.onAction(LoginAction.UpdateGoogleLoading(false))
                    sink.onAction(CreateAccountAction.UpdateStoreData(id, token))
                    sink.onAction(SimpleIntent.NavigateBack)
                    sink.postWithExpiry(OnboardingFeedback.UnknownError)
                }
            }
        }
    }
}
