/*
 * A callback that steps back through the shared NavigationHelper instance.
 */
package app.order.select

import app.navigation4.NavigationHelper
import com.ecwid.android.ui.selection2.view.order.OrderSelectFragment

class ResetAction(val fragment: OrderSelectFragment) : () -> Unit {
    override fun invoke() {
        NavigationHelper.instance.navigateBack()
    }
}
