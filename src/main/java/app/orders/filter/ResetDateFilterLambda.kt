/*
 * Handles the reset action by navigating back through the shared NavigationHelper instance.
 */
package app.orders.filter

import app.navigation4.NavigationHelper
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersDateFragment

internal class ResetDateFilterLambda(private val fragment: FilterOrdersDateFragment) : Function0<Unit> {
    override fun invoke() {
        val fragmentViewModel = fragment.viewModel
        NavigationHelper.instance.navigateBack()
    }
}
