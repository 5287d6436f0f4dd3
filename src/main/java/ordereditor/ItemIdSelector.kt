/*
 * Selector that reads the item id from the editor state's view state.
 */
package ordereditor

import app.checkout2.OrderEditorState

internal object ItemIdSelector : (OrderEditorState) -> Any? {
    override fun invoke(state: OrderEditorState): Any? {
        return state.viewState.itemId
    }
}
