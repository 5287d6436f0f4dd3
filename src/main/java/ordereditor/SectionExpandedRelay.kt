package ordereditor

import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import k10.EventRegistrar

internal class SectionExpandedRelay(private val receiver: OrderEditorFragment) : (Boolean) -> Unit {
    /**
     * value is ignored, so expanding and collapsing both hide the keyboard.
     */
    override fun invoke(value: Boolean) {
        EventRegistrar.hideKeyboard(receiver)
    }
}
