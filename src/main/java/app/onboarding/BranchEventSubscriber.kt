package app.onboarding

import belririo.MviStore
import belririo.TypedActionHandler
import app.branch.BranchState
import app.util.AccountSettingsLoadingError
import accountsettings.AccountSettingsLoaded
import nb0.b_2
import nb0.h_2
import app.regional.CountryEvents
import app.regional.CurrencyEvents

/**
 * Forwards received bus events to the dispatcher as [OnboardingEvent] actions.
 */
internal class BranchEventSubscriber :
    TypedActionHandler<OnboardingAction>(eventType = OnboardingEvent::class.java) {

    /**
     * Attaches the subscriber to the given [dispatcher] and registers it for events.
     *
     * @param dispatcher the dispatcher to attach the subscriber to
     */
    override fun attach(dispatcher: MviStore.CompositeDispatcher<OnboardingAction>) {
        // Assign the dispatcher before registering, so events delivered right after registration
        // find it set.
        this.dispatcher = dispatcher
        // Must follow the assignment above. The @h_2 methods below are the event entry points.
        b_2.b().j(this)
    }

    /**
     * Intentionally empty. This handler only forwards bus events and handles no OnboardingEvent
     * itself.
     */
    override fun onEvent(event: OnboardingEvent) {
    }

    /**
     * Each handler forwards one event. Before attach, dispatcher is null and the event is dropped.
     */
    @h_2
    fun onBranchFreeAccount(event: BranchState.Empty) {
        dispatcher?.onAction(OnboardingEvent.BranchFreeAccount)
    }

    @h_2
    fun onBranchLoaded(event: BranchState.BranchLoaded) {
        dispatcher?.onAction(OnboardingEvent.BranchLoaded(errorType = event.errorType))
    }

    @h_2
    fun onBranchLoading(event: BranchState.Loading) {
        dispatcher?.onAction(OnboardingEvent.BranchLoading)
    }

    /**
     * A Failed branch state is mapped to BranchOpenApplication.
     */
    @h_2
    fun onBranchOpenApplication(event: BranchState.Failed) {
        dispatcher?.onAction(OnboardingEvent.BranchOpenApplication)
    }

    @h_2
    fun onCountrySelected(event: CountryEvents.CountrySelected) {
        dispatcher?.onAction(OnboardingEvent.CountrySelected(country = event.country))
    }

    @h_2
    fun onProfileLoaded(event: AccountSettingsLoaded) {
        dispatcher?.onAction(OnboardingEvent.AccountProfileUpdated(accountSettings = event.accountSettings))
    }

    @h_2
    fun onProfileLoadingError(event: AccountSettingsLoadingError) {
        dispatcher?.onAction(OnboardingEvent.AccountProfileUpdatingError(error = event.error))
    }

    /**
     * Overloads onCountrySelected by parameter type. It handles the currency event and dispatches
     * CurrencySelected.
     */
    @h_2
    fun onCountrySelected(event: CurrencyEvents.CurrencySelected) {
        dispatcher?.onAction(OnboardingEvent.CurrencySelected(currencies = event.currencies))
    }
}
