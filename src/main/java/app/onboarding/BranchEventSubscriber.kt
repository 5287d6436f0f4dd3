package app.onboarding

import belririo.MviStore
import belririo.TypedActionHandler
import app.branch.BranchState
import app.util.AccountSettingsLoadingError
import accountsettings.AccountSettingsLoaded
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import selection.CountryPicker as CountryEvents
import currencies.CurrencyEvent

/**
 * Forwards received bus events to the dispatcher as [OnboardingEvent] actions.
 */
internal class BranchEventSubscriber :
    TypedActionHandler<OnboardingAction, OnboardingEvent>(OnboardingEvent::class.java) {

    /**
     * Attaches the subscriber to the given [dispatcher] and registers it for events.
     *
     * @param dispatcher the dispatcher to attach the subscriber to
     */
    override fun attach(dispatcher: MviStore.CompositeDispatcher<OnboardingAction, *>) {
        // Assign the dispatcher before registering, so events delivered right after registration
        // find it set.
        this.dispatcher = dispatcher
        // Must follow the assignment above. The @Subscribe methods below are the event entry points.
        EventBus.getDefault().register(this)
    }

    /**
     * Intentionally empty. This handler only forwards bus events and handles no OnboardingEvent
     * itself.
     */
    override fun handleTyped(action: OnboardingEvent) {
    }

    /**
     * Each handler forwards one event. Before attach, dispatcher is null and the event is dropped.
     */
    @Subscribe
    fun onBranchFreeAccount(event: BranchState.Empty) {
        dispatcher?.onAction(OnboardingEvent.BranchFreeAccount)
    }

    @Subscribe
    fun onBranchLoaded(event: BranchState.BranchLoaded) {
        dispatcher?.onAction(OnboardingEvent.BranchLoaded(errorType = event.errorType))
    }

    @Subscribe
    fun onBranchLoading(event: BranchState.Loading) {
        dispatcher?.onAction(OnboardingEvent.BranchLoading)
    }

    /**
     * A Failed branch state is mapped to BranchOpenApplication.
     */
    @Subscribe
    fun onBranchOpenApplication(event: BranchState.Failed) {
        dispatcher?.onAction(OnboardingEvent.BranchOpenApplication)
    }

    @Subscribe
    fun onCountrySelected(event: CountryEvents.CountrySelected) {
        dispatcher?.onAction(OnboardingEvent.CountrySelected(country = event.country))
    }

    @Subscribe
    fun onProfileLoaded(event: AccountSettingsLoaded) {
        dispatcher?.onAction(OnboardingEvent.AccountProfileUpdated(accountSettings = event.accountSettings))
    }

    @Subscribe
    fun onProfileLoadingError(event: AccountSettingsLoadingError) {
        dispatcher?.onAction(OnboardingEvent.AccountProfileUpdatingError(error = event.error))
    }

    /**
     * Overloads onCountrySelected by parameter type. It handles the currency event and dispatches
     * CurrencySelected.
     */
    @Subscribe
    fun onCountrySelected(event: CurrencyEvent) {
        dispatcher?.onAction(OnboardingEvent.CurrencySelected(currencies = event.currency))
    }
}
