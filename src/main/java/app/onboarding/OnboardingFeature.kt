/*
 * Builds the onboarding MVI store: it starts from an empty OnboardingState, changes state through
 * OnboardingReducer, and takes actions through BranchEventSubscriber. It runs three side effects,
 * OnboardingPresenter, OnboardingSetupPresenter and CreateAccountEffectHandler, and navigates with
 * OnboardingEffectHandler. The event holder and screen components given to the constructor are
 * shared by the side effects, and scope.network supplies the footer provider for navigation.
 */
package app.onboarding

import app.events.EventFlowHolder
import app.auth4.ScreenComponents
import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect
import app.onboarding.auth.OnboardingPresenter
import app.onboarding.createaccount.CreateAccountEffectHandler
import app.storesetup.OnboardingSetupPresenter

class OnboardingFeature(val store: EventFlowHolder, val scope: ScreenComponents) : MviStore<OnboardingAction, OnboardingState, OnboardingFeedback>() {

    init {
        // Runs once per instance, after store and scope are assigned.
        initDispatcher()
    }

    override fun createReceiver(): ActionReceiver<OnboardingAction> {
        return BranchEventSubscriber()
    }

    override fun createInitialState(): OnboardingState {
        return OnboardingState()
    }

    override fun createEffects(): Array<SideEffect<OnboardingAction, OnboardingState, OnboardingFeedback>> {
        return arrayOf<SideEffect<OnboardingAction, OnboardingState, OnboardingFeedback>>(
            OnboardingPresenter(store, scope),
            OnboardingSetupPresenter(store, scope),
            CreateAccountEffectHandler(scope)
        )
    }

    override fun createReducer(): Reducer<OnboardingState, OnboardingAction> {
        return OnboardingReducer()
    }

    override fun createNavigator(): ActionListener<OnboardingAction> {
        return OnboardingEffectHandler(scope.network)
    }
}
