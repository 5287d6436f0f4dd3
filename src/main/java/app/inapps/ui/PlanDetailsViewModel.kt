/*
 * Carries two shared flows for the plan details page. eventFlow, exposed as events, replays the
 * latest PlanDetailsState to the page collector. stateFlow, exposed as state, carries PlanEvent
 * scroll signals without replay.
 */
package app.inapps.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.settings2.AccountSettings.PricingPlanType
import app.billing2.PlanPrice
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PlanDetailsViewModel : ViewModel() {

    /**
     * With replay 1, a collector restarted on STARTED gets the last loaded data at once. It is
     * public and mutable so PlanStateEmitter can emit into it.
     */
    val eventFlow = MutableSharedFlow<PlanDetailsState>(replay = 1)

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val stateFlow = MutableSharedFlow<PlanEvent>()

    val events: SharedFlow<PlanDetailsState> = eventFlow

    val state: SharedFlow<PlanEvent> = stateFlow

    fun sendEvent(event: PlanEvent) {
        // Launching in viewModelScope keeps callers from suspending and cancels pending emits when
        // the view model is cleared.
        viewModelScope.launch {
            stateFlow.emit(
                value = event
            )
        }
    }

    sealed interface PlanEvent {
        object ScrollToBottom : PlanEvent
        object ScrollAwayFromBottom : PlanEvent
        data class BottomScrollUpdated(val isScrollAtBottom: Boolean) : PlanEvent
    }

    sealed interface PlanDetailsState {
        data class PlanDataLoaded(
            val plansPrices: Map<PricingPlanType, PlanPrice?>?,
            val accountPlan: PricingPlanType?
        ) : PlanDetailsState
    }
}
