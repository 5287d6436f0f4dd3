/*
 * Navigates back from the customer list and records the back action with the presenter's screen
 * tracker.
 */
package customerlist

import com.ecwid.android.customers.list.view.CustomersListFragment
import app.navigation4.NavigationHelper

internal class ListStartAction(
    private val fragment: CustomersListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.run {
            NavigationHelper.navigateBack()
            screenTracker.trackBack()
        }
    }
}
