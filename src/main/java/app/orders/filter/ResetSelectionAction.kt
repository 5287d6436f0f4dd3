package app.orders.filter

import app.navigation4.NavigationHelper
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment

class ResetSelectionAction(
    private val fragment: FilterOrdersSelectionFragment
) : () -> Unit {
    /**
     * The current selection is left as it is; invoking only navigates back one step.
     */
    override fun invoke() {
        // Only read here; going back runs through the shared navigation helper
        fragment.viewModel.repository
        NavigationHelper.navigateBack()
    }
}
