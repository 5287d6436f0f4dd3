/*
 * Runs side effects for the create-account onboarding flow. runEffect chooses a path by action
 * type: entered credentials go to EmailRegistrationLambda and an entered email goes to
 * EmailValidationLambda. Each lambda runs as a Single on the io scheduler and is observed on the
 * main thread, while Cancel and Confirm are answered at once with a store action. After a
 * successful registration, saveRegistration stores the new store id, token and creation date in
 * preferences, resets the store session, logs analytics, and sends the actions that load the new
 * account into state and navigate back. The lambdas reach this handler's router, analytics and
 * registration API through the handler passed to them.
 */
package app.onboarding.createaccount

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import app.account2.OnboardingPreferences
import app.analytics4.FacebookLogger
import app.analytics4.IntercomManager
import app.onboarding.ActionEvent
import app.onboarding.CreateAccountAction
import app.onboarding.NavigationEvent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingState
import app.store4.StoreEntityReset
import app.store4.StoreSession
import app.util2.ThrowableIgnorer
import app.util2.UnitResultIgnorer
import account.api.StoreApi
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.koin.core.context.GlobalContext
import app.auth4.AuthView
import app.auth4.ScreenComponents
import product.wizard.MoneyUtils as PreferenceUtils

class CreateAccountEffectHandler(components: ScreenComponents) : AsyncEffectHandler<OnboardingAction, OnboardingState, OnboardingFeedback>() {

    /**
     * Its getText() supplies the store name that is sent when a new account is created.
     */
    val router = components.ipAddress
    val analytics = components.onboarding
    val metrics = IntercomManager
    val events = FacebookLogger
    val preferences: OnboardingPreferences = GlobalContext.get().get()
    val registrationApi = StoreApi()
    val session = StoreSession

    companion object {
        /**
         * Does nothing unless the response carries both a store id and a token; no feedback is
         * posted when either is missing.
         */
        fun saveRegistration(
            handler: CreateAccountEffectHandler,
            sink: ActionMessageSink<OnboardingAction, OnboardingFeedback>,
            response: StoreCredentialsResponse,
            email: String
        ) {
            val storeId = response.id
            if (storeId != null) {
                val longValue: Long = storeId
                val token: String? = response.token
                if (token != null) {
                    val session: StoreSession = handler.session
                    // The previous store's session is cleared and reset before the new credentials
                    // are written to preferences.
                    session.clear()
                    session.execute(StoreEntityReset)
                    val prefs: OnboardingPreferences = handler.preferences
                    val editor = prefs.prefs.edit()
                    editor.putLong("store_id", longValue)
                    editor.putString("token", token)
                    editor.apply()

                    val date = Date()
                    val dateEditor = prefs.prefs.edit()
                    PreferenceUtils.putDate(dateEditor, "store_creation_date", date)
                    dateEditor.apply()

                    handler.analytics.onSignInMethodSelected(AuthView.SignInMethod.EMAIL)
                    handler.events.logEvent2(FacebookLogger.EmailRegistrationEvent)

                    handler.metrics.impl.enable()

                    sink.onAction(CreateAccountAction.ClearCreateAccount)
                    sink.onAction(CreateAccountAction.UpdateEmail(email))
                    sink.onAction(CreateAccountAction.UpdateStoreData(longValue, token))

                    sink.onAction(NavigationEvent.ReturnToPrevious)
                }
            }
        }
    }

    override fun onEffectError(
        error: Throwable,
        action: OnboardingAction,
        state: OnboardingState,
        dispatcher: ActionMessageSink<OnboardingAction, OnboardingFeedback>
    ) {
    }

    override fun runEffect(
        action: OnboardingAction,
        state: OnboardingState,
        dispatcher: MviStore.CompositeDispatcher<OnboardingAction, OnboardingFeedback>
    ) {
        // The results and errors of the background work go to these ignorer objects. Failures
        // during registration are caught by EmailRegistrationLambda, which posts feedback for them
        // itself.
        val onError : (Throwable) -> Unit = ThrowableIgnorer.instance
        val onSuccess : (Unit) -> Unit = UnitResultIgnorer

        if (action is ActionEvent.CredentialsEntered) {
            Single.fromCallable(EmailRegistrationLambda(action, dispatcher, this)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError)
        } else if (action is ActionEvent.EmailEntered) {
            Single.fromCallable(EmailValidationLambda(action, dispatcher)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError)
        } else if (action == ActionEvent.Cancel) {
            // Cancel maps to SubmitCreateAccount and Confirm maps to Dismiss; any other action is
            // ignored.
            dispatcher.onAction(CreateAccountAction.SubmitCreateAccount)
        } else if (action == ActionEvent.Confirm) {
            dispatcher.onAction(NavigationEvent.Dismiss)
        }
    }


}
