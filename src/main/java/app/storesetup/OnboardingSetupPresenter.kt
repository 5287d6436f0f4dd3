/*
 * Runs the side effects of the onboarding store-setup wizard. Navigation events from the setup
 * screen update the answers persisted in OnboardingPreferences and dispatch follow-up actions such
 * as step switches, choice updates, a data restore, or Finish, Skip and Dismiss effects. Account
 * events finish or fail registration, but only while registrationPending is true, and the success
 * path clears that flag. Moving between steps follows the fixed stepOrder list and passes over
 * PLATFORM unless the website answer is NO. Advancing past the last step runs StoreSetupAction on
 * an IO thread and observes it on the main thread.
 */
package app.storesetup

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import tracking.AnalyticsEventType as AnalyticsEvent
import tracking.AnalyticsEventLogger
import app.account.settings2.Currency
import app.account.settings2.SharedStateHolder
import app.analytics4.IntercomManager
import app.account2.OnboardingPreferences
import app.events.EventFlowHolder
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingAction3
import app.onboarding.OnboardingEffect2
import app.onboarding.OnboardingEvent
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingAldeTra
import app.onboarding.OnboardingSetupChoices
import app.onboarding.OnboardingSetupData
import app.onboarding.OnboardingState
import app.onboarding.SetupNavigationEvent
import app.onboarding4.OnboardingAnswer
import app.onboarding4.OnboardingStep
import app.util2.ThrowableIgnorerB
import app.util2.UnitResultIgnorerB
import app.customers.IndexedConsumer
import com.ecwid.android.retrofit.RetrofitError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import koin.ServiceLocator
import profile.ProfileManager
import app.auth4.ActionCallback
import app.auth4.AppHost
import app.auth4.AuthView
import app.auth4.BooleanCallback
import dependencies.ErrorCallback
import app.account.settings2.AccountSettingsManager
import app.account.settings2.SyncState
import app.contracts.Session
import app.store2.StoreSetupSyncPreferences
import app.auth4.ScreenComponents

class OnboardingSetupPresenter(eventFlowHolder: EventFlowHolder, screenComponents: ScreenComponents) :
    AsyncEffectHandler<OnboardingAction, OnboardingState, OnboardingFeedback>() {
    internal val store: EventFlowHolder = eventFlowHolder
    private val navigator: AppHost
    internal val accountStore: AccountSettingsManager
    internal val businessTypeStore: AuthView
    private val errorReporter: ErrorCallback
    internal var registrationPending = false
    private val registrationTracker: ActionCallback
    internal val wizardStore: StoreSetupSyncPreferences
    internal val sessionStore: BooleanCallback
    internal val dataStore: Session
    internal val countryProvider = ProfileManager()

    /**
     * Resolved through ServiceLocator only when preferences is first read.
     */
    private val preferencesLazy = ServiceLocator.inject(OnboardingPreferences::class.java)

    internal val preferences: OnboardingPreferences
        get() = preferencesLazy.value

    /**
     * Forward and backward moves are index arithmetic on this list. A step missing from it gives
     * indexOf -1, so going back yields index -2, which becomes null and then Finish.
     */
    private val stepOrder = listOf(
        OnboardingStep.SALES_EXPERIENCE,
        OnboardingStep.BUSINESS_AREA,
        OnboardingStep.WEBSITE,
        OnboardingStep.PLATFORM,
        OnboardingStep.FINAL
    )

    /**
     * Copies collaborators out of ScreenComponents. Field and component names differ, for example
     * errorReporter comes from screenComponents.navigator and navigator comes from
     * screenComponents.branch.
     */
    init {
        this.navigator = screenComponents.branch
        this.accountStore = screenComponents.accountStore
        this.businessTypeStore = screenComponents.onboarding
        this.errorReporter = screenComponents.navigator
        this.registrationTracker = screenComponents.session
        this.wizardStore = screenComponents.wizardStore
        this.sessionStore = screenComponents.profile
        this.dataStore = screenComponents.dataStore
    }

    /**
     * Matches SetupNavigationEvent subtypes first, then OnboardingEvent subtypes. Any other
     * action, and any unmatched OnboardingEvent, produces no effect.
     */
    override fun runEffect(
        action: OnboardingAction,
        state: OnboardingState,
        dispatcher: MviStore.CompositeDispatcher<OnboardingAction, OnboardingFeedback>
    ) {
        if (action is SetupNavigationEvent) {
            when (action) {
                // Rebuilds the setup data from preferences. It uses the stored country code and
                // currency name, fills whichever is missing from the device locale, and adds the
                // four stored answers and the is_skipped flag.
                SetupNavigationEvent.NextStepClicked -> {
                    val countryCode = preferences.prefs.getString("country", null)
                    var country = if (countryCode != null) {
                        SharedStateHolder.getInstance().countries[countryCode]
                    } else {
                        null
                    }
                    val currencyName = preferences.prefs.getString("currency", null)
                    var currency = currencyName?.let { Currency.valueOf(it) }
                    // Each missing value is filled on its own. For example, if the stored country
                    // is found but no currency is stored, only the currency is derived from the
                    // locale country, so the two values can come from different sources.
                    if (country == null || currency == null) {
                        var countryCode = Locale.getDefault().country
                        // A restricted locale country is replaced by
                        // SharedStateHolder.defaultCountry before both lookups.
                        if (SharedStateHolder.restrictedCountries.contains(countryCode)) {
                            countryCode = SharedStateHolder.defaultCountry
                        }

                        val locationData = SharedStateHolder.getInstance()
                        if (country == null) country = locationData.countries[countryCode]
                        if (currency == null) currency = locationData.currencyOf(countryCode)
                    }

                    val aldeTra = OnboardingAldeTra(country, currency)
                    val choices = OnboardingSetupChoices(
                        preferences.salesExperience,
                        preferences.businessArea,
                        preferences.website,
                        preferences.platform
                    )
                    val data = OnboardingSetupData(choices, aldeTra)
                    // advanceStep sets is_skipped to true when it takes the HAVE_A_LOOK shortcut.
                    val skipped = preferences.prefs.getBoolean("is_skipped", false)
                    dispatcher.onAction(OnboardingAction3.RestoreSetupData(data, skipped))
                }

                is SetupNavigationEvent.NavigationBackClick -> {
                    // After returnedFromFinal, Back goes to FINAL. Otherwise it goes to the
                    // previous step in stepOrder, and before the first step it emits Finish. For
                    // example, WEBSITE at index 2 leads to BUSINESS_AREA at index 1, and
                    // SALES_EXPERIENCE at index 0 gives index -1, then null, then Finish.
                    val backwardAction: OnboardingAction
                    if (action.returnedFromFinal) {
                        backwardAction = OnboardingAction3.SwitchToStep(OnboardingStep.FINAL, false)
                    } else {
                        val currentStep = state.viewState.setupState.stepInfo.currentStep
                        val orderList = stepOrder
                        val prevIndex = orderList.indexOf(currentStep) - 1
                        var step = orderList.getOrNull(prevIndex)
                        if (step == OnboardingStep.PLATFORM) {
                            val website = state.setupData.choices.website
                            // The platform step is passed over unless the store has no website
                            if (website == null || website == OnboardingAnswer.YES) {
                                // Example: on FINAL with website YES, the previous step is
                                // PLATFORM at index 3, so this moves to WEBSITE at index 2.
                                val anotherPrevIndex = orderList.indexOf(step) - 1
                                val nextStep = orderList.getOrNull(anotherPrevIndex)
                                step = nextStep
                            }
                        }
                        if (step != null) {
                            backwardAction = OnboardingAction3.SwitchToStep(step, false)
                        } else {
                            backwardAction = OnboardingEffect2.Finish
                        }
                    }
                    dispatcher.onAction(backwardAction)
                }

                // Advances from the current step without changing any stored answer first.
                SetupNavigationEvent.DoneClicked -> advanceStep(state, dispatcher)

                // Clears the stored answer for the current step, then advances. Clearing WEBSITE
                // also clears PLATFORM, while PLATFORM is set to UNKNOWN rather than null.
                SetupNavigationEvent.GetStartedClicked -> {
                    options@ when (state.viewState.setupState.stepInfo.currentStep) {
                        OnboardingStep.SALES_EXPERIENCE -> preferences.salesExperience = null
                        OnboardingStep.BUSINESS_AREA -> preferences.businessArea = null
                        OnboardingStep.WEBSITE -> {
                            preferences.website = null
                            preferences.platform = null
                        }
                        OnboardingStep.PLATFORM -> preferences.platform = OnboardingAnswer.UNKNOWN
                        else -> {}
                    }

                    dispatcher.onAction(
                        OnboardingAction3.ResetChoice(
                            state.viewState.setupState.stepInfo.currentStep
                        )
                    )
                    // advanceStep reads its choices from the state passed into runEffect, not from
                    // preferences.
                    advanceStep(state, dispatcher)
                }

                SetupNavigationEvent.BackClicked -> {
                    dispatcher.onAction(OnboardingEffect2.Skip)
                }

                SetupNavigationEvent.SkipClicked -> {
                    dispatcher.onAction(OnboardingEffect2.Dismiss)
                }

                is SetupNavigationEvent.ChoiceSelected -> {
                    // Stores the answer under the step it belongs to. A new website answer clears
                    // the stored platform, because PLATFORM is only visited when website is NO.
                    val choice = action.choice
                    when (choice.parentStep) {
                        OnboardingStep.SALES_EXPERIENCE -> preferences.salesExperience = choice
                        OnboardingStep.BUSINESS_AREA -> preferences.businessArea = choice
                        OnboardingStep.WEBSITE -> {
                            preferences.website = choice; preferences.platform = null
                        }
                        OnboardingStep.PLATFORM -> preferences.platform = choice
                        else -> {}
                    }
                    dispatcher.onAction(OnboardingAction3.UpdateChoice(choice))
                }

                is SetupNavigationEvent.MoveToStepClicked -> {
                    // This is the only place that passes true as the second SwitchToStep argument;
                    // every other switch in this class passes false.
                    val step = action.step
                    dispatcher.onAction(OnboardingAction3.SwitchToStep(step, true))
                }

                is SetupNavigationEvent.ChoiceUnSelected -> {
                    // Clears the stored answer for its step but dispatches the same UpdateChoice
                    // action as a selection, so within this handler only the preferences differ
                    // from the selection path.
                    val choice = action.choice
                    when (choice.parentStep) {
                        OnboardingStep.SALES_EXPERIENCE -> preferences.salesExperience = null
                        OnboardingStep.BUSINESS_AREA -> preferences.businessArea = null
                        OnboardingStep.WEBSITE -> {
                            preferences.website = null; preferences.platform = null
                        }
                        OnboardingStep.PLATFORM -> preferences.platform = null
                        else -> {}
                    }
                    dispatcher.onAction(OnboardingAction3.UpdateChoice(choice))
                }
            }
        } else if (action !is OnboardingEvent) {
        } else {
            if (action is OnboardingEvent.AccountProfileUpdated) {
                // The flag is cleared before any other work, so a repeated AccountProfileUpdated
                // does nothing.
                if (registrationPending) {
                    registrationPending = false
                    // Marks the sign-up, so the support chat sends the signed-up attributes.
                    IntercomManager.impl.enable()
                    // The event is logged with the application object obtained from navigator.
                    AnalyticsEventLogger(AnalyticsEvent.COMPLETE_REGISTRATION).log(navigator.getApplication())

                    // The settings are null when this event comes from the error branch below. In
                    // that case the account store is not updated, but registrationTracker still
                    // receives the null.
                    action.accountSettings?.let { accountStore.onAccountLoaded2(it, SyncState.SYNCED) }

                    registrationTracker.onDone()
                    registrationTracker.onSettingsReady(action.accountSettings)

                    navigator.finish()
                    navigator.setBusy(true)
                }
            } else if (action is OnboardingEvent.AccountProfileUpdatingError) {
                if (registrationPending) {
                    registrationPending = true
                    var shownPaymentDialog = false
                    // Only RetrofitError causes are examined. A 402 status calls
                    // navigator.initSession and stops there, leaving registrationPending true. Any
                    // other status goes to errorReporter, and a cause that is not a RetrofitError
                    // is not reported at all.
                    val cause = action.error.cause
                    if (cause is RetrofitError) {
                        if (cause.statusCode == 402) {
                            navigator.initSession()
                            shownPaymentDialog = true
                        } else {
                            errorReporter.onError(cause)
                        }
                    }

                    if (!shownPaymentDialog) {
                        // For example, after a 500 error the cause is reported and
                        // AccountProfileUpdated(null) is dispatched. If that event reaches the
                        // branch above, registration completes with no settings.
                        dispatcher.onAction(OnboardingEvent.AccountProfileUpdated(null))
                    }
                }
            } else if (action is OnboardingEvent.CountrySelected) {
                // The country must be non-null, because country!! throws otherwise. The currency
                // is derived from the country code, and both are saved under the keys that
                // NextStepClicked reads.
                val country = action.country
                val currency = SharedStateHolder.getInstance().currencyOf(country!!.code)
                preferences.prefs.edit().putString("country", country?.code).apply()
                preferences.prefs.edit().putString("currency", currency?.name).apply()
                dispatcher.onAction(OnboardingAction3.UpdateCountryAndCurrency(country, currency))
            } else if (action is OnboardingEvent.CurrencySelected) {
                // A null currency writes a null string. Android SharedPreferences treats that as
                // removing the key, so NextStepClicked then falls back to the locale currency.
                preferences.prefs.edit().putString("currency", action.currencies?.name).apply()
                dispatcher.onAction(OnboardingAction3.UpdateCurrency(action.currencies))
            }
        }
    }

    /**
     * Errors thrown while running an effect are dropped here: no action or feedback is sent.
     */
    override fun onEffectError(
        error: Throwable,
        action: OnboardingAction,
        state: OnboardingState,
        messageSink: ActionMessageSink<OnboardingAction, OnboardingFeedback>
    ) {
    }

    /**
     * Picks the next step in priority order: the HAVE_A_LOOK shortcut, then a return to FINAL,
     * then the next step in stepOrder (passing over PLATFORM unless website is NO), and finally
     * StoreSetupAction once no step follows.
     */
    private fun advanceStep(state: OnboardingState, dispatcher: MviStore.CompositeDispatcher<OnboardingAction, OnboardingFeedback>) {
        val stepInfo = state.viewState.setupState.stepInfo
        val wizardData = state.setupData
        val choices = wizardData.choices
        // Example: with salesExperience HAVE_A_LOOK and businessArea and website both null, this
        // is true.
        val skippedSetupDueToLook =
            choices.salesExperience == OnboardingAnswer.HAVE_A_LOOK && choices.businessArea == null && choices.website == null

        val currentStep = stepInfo.currentStep
        // This is null only for FINAL (index 4 + 1 = 5) or for a step that is not in stepOrder.
        val nextStep = run {
            val orderList = stepOrder
            orderList.getOrNull(orderList.indexOf(currentStep) + 1)
        }
        val finalDestStep = OnboardingStep.FINAL
        // Every advance from a step other than FINAL posts EmailError with an expiry, including
        // the early returns below.
        if (currentStep != finalDestStep) {
            dispatcher.postWithExpiry(OnboardingFeedback.EmailError)
        }

        // The shortcut resets the sales-experience choice, records is_skipped for a later restore,
        // and jumps straight to FINAL.
        if (currentStep == OnboardingStep.SALES_EXPERIENCE && skippedSetupDueToLook) {
            dispatcher.onAction(OnboardingAction3.ResetChoice(OnboardingStep.SALES_EXPERIENCE))
            preferences.prefs.edit().putBoolean("is_skipped", true).apply()
            dispatcher.onAction(OnboardingAction3.SwitchToStep(finalDestStep, false))
            return
        }
        // Editing a step reached from FINAL returns to FINAL directly. If website is NO with no
        // platform chosen, UNKNOWN is stored first.
        if (stepInfo.returnedFromFinal) {
            if (choices.website == OnboardingAnswer.NO && choices.platform == null) {
                preferences.platform = OnboardingAnswer.UNKNOWN
                dispatcher.onAction(OnboardingAction3.ResetChoice(OnboardingStep.PLATFORM))
            }
            dispatcher.onAction(OnboardingAction3.SwitchToStep(finalDestStep, false))
            return
        }
        if (nextStep != null) {
            if (currentStep == OnboardingStep.WEBSITE) {
                if (choices.website == OnboardingAnswer.NO) {
                    dispatcher.onAction(OnboardingAction3.SwitchToStep(nextStep, false))
                } else {
                    // From WEBSITE with a YES or null answer, this jumps past PLATFORM (index 3)
                    // to FINAL (index 4).
                    stepOrder.getOrNull(stepOrder.indexOf(nextStep) + 1)?.let {
                        dispatcher.onAction(
                            OnboardingAction3.SwitchToStep(it, false)
                        )
                    }
                }
            } else {
                // Leaving PLATFORM unanswered stores UNKNOWN, matching GetStartedClicked.
                if (currentStep == OnboardingStep.PLATFORM && choices.platform == null) {
                    preferences.platform = OnboardingAnswer.UNKNOWN
                }
                dispatcher.onAction(OnboardingAction3.SwitchToStep(nextStep, false))
            }
        } else {
            // Runs when FINAL advances. Both the result and any error go to ignoring consumers, so
            // a failure produces nothing here.
            Single.fromCallable(StoreSetupAction(dispatcher, state, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IndexedConsumer(2, UnitResultIgnorerB), IndexedConsumer(2, ThrowableIgnorerB))
        }
    }
}
