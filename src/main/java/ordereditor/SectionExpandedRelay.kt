/*
 * On any expand or collapse of a section, ignores the new state and hides the fragment's keyboard.
 */
package ordereditor

import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import app.events.EventRegistrar

internal class SectionExpandedRelay(private val receiver: OrderEditorFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        EventRegistrar.hideKeyboard(receiver)
    }
}
