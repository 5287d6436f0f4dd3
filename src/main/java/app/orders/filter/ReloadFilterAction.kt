/*
 * Registers the fragment with EventRegistrar when run and changes nothing else.
 */
package app.orders.filter

import app.events.EventRegistrar
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment

class ReloadFilterAction(
    private val fragment: FilterOrdersSelectionFragment
) : () -> Unit {
    override fun invoke() {
        EventRegistrar.register(fragment)
    }
}
