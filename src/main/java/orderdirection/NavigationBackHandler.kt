/*
 * Back-navigation callback for the directions screen: it logs the click and then pops the
 * navigation stack.
 */
package orderdirection

import com.ecwid.android.feature.order.direction.ui.OrderDirectionFragment

import app.navigation4.NavigationHelper

class NavigationBackHandler(
    private val fragment: OrderDirectionFragment,
) : () -> Unit {
    override operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.logger.i("onNavigationBackClick")
        // Does the same as the view model's onNavigationBackClick.
        NavigationHelper.instance.navigateBack()
    }
}
