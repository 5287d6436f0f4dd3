/*
 * Retry callback that, when invoked, navigates back through the shared NavigationHelper instance.
 */
package orderlist

import com.ecwid.android.entityorders.view.EntityOrdersFragment
import app.navigation4.NavigationHelper

class OnRetryAction(private val fragment: EntityOrdersFragment) : () -> Unit {
    override fun invoke() {
        NavigationHelper.instance.navigateBack()
    }
}
