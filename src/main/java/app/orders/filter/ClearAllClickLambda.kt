/*
 * Handles a menu click by item id. Only the clear-all id reacts: it emits ClearFiltersEvent into
 * the filter view model's commands from viewModelScope.
 */
package app.orders.filter

import androidx.lifecycle.viewModelScope
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment
import com.myeshop.android.R
import kotlinx.coroutines.launch

internal class ClearAllClickLambda(private val fragment: FilterOrdersFragment) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        if (it == R.id.filter_orders_clear_all) {
            val filterOrdersViewModel = fragment.viewModel
            // emit suspends, so it runs in a coroutine that is cancelled with the view model.
            filterOrdersViewModel.viewModelScope.launch {
                filterOrdersViewModel.commands.emit(ClearFiltersEvent)
            }
        }
    }
}
