/*
 * Routes RibbonColorAction values from a view model's observeState flow to the fragment's own view
 * model. collect suspends inside repeatOnLifecycle, so it must run in a coroutine and does not
 * return until the lifecycle is destroyed.
 */
package app.clicks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.product.edit.PrimaryLanguageChangeReducer
import app.product.edit.ProductRefreshJob
import app.ribbon.RibbonColorAction
import app.ribbon.RibbonColorRemoved
import app.ribbon.RibbonColorSelected
import app.util2.BaseStateViewModel
import androidx.lifecycle.viewModelScope
import com.ecwid.android.features.products.display.view.ProductDisplayFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects ribbon color events while the lifecycle is at least CREATED.
internal class FragmentStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: BaseStateViewModel<RibbonColorAction>,
    private val fragment: ProductDisplayFragment,
) {
    suspend fun collect() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            stateFlow.observeState.collect(StateEventCollector(fragment))
        }
    }

    class StateEventCollector(
        private val fragment: ProductDisplayFragment
    ) : FlowCollector<RibbonColorAction> {
        /**
         * Actions whose productId differs from the fragment view model's productId are dropped. A
         * selection updates state through a reducer built with the chosen color, while a removal
         * starts a refresh job for that product.
         */
        override suspend fun emit(action: RibbonColorAction) {
            // Read on every emit rather than stored, so each action is checked against the
            // fragment's current view model.
            val viewModel = fragment.viewModel

            when (action) {
                is RibbonColorSelected -> if (viewModel.productId == action.productId) {
                    viewModel.updateState(PrimaryLanguageChangeReducer(viewModel, action.ribbonColor))
                }
                is RibbonColorRemoved -> if (viewModel.productId == action.productId) {
                    // Launched in viewModelScope so emit returns at once and the refresh does not
                    // hold up the next action.
                    viewModel.viewModelScope.launch { ProductRefreshJob(viewModel, action.productId).run() }
                }
            }
        }
    }
}
