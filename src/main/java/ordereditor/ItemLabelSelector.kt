/*
 * Selector that reads the label from the editor state's view state.
 */
package ordereditor

import app.checkout2.OrderEditorState

internal object ItemLabelSelector : (OrderEditorState) -> Any? {
    override fun invoke(state: OrderEditorState): Any? {
        return state.viewState.label
    }
}
