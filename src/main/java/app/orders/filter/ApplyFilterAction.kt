/*
 * Passes the fragment's search text binding to VoiceSearchLauncher.onResult first, then registers
 * the fragment with EventRegistrar.
 */
package app.orders.filter

import app.dialog2.VoiceSearchLauncher
import app.events.EventRegistrar
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment

class ApplyFilterAction(private val fragment: FilterOrdersSelectionFragment) : () -> Unit {
    override fun invoke() {
        VoiceSearchLauncher.onResult(fragment.searchTextBinding)
        EventRegistrar.register(fragment)
    }
}
