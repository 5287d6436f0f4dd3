package app.map

import app.navigation4.NavigationHelper
import app.order.editor.OrderEditorScreen

// Shows the editor screen for the given text.
class PostMessageLambda(val presenter: OrderDetailsPresenter, val message: String) : () -> Unit {
    /**
     * Each call opens a new editor dialog for the captured message.
     */
    override fun invoke() {
        NavigationHelper.modalNavigator.showDialog(OrderEditorScreen(message))
    }
}
