package app.clicks

import com.ecwid.android.features.products.display.view.ProductDisplayFragment
import app.events.EventRegistrar
import app.product.edit.CaptionChangeReducer

// Resets the card widget, clears the caption in the view model state and refreshes.
internal class ResetInputLambda(
    private val receiver: ProductDisplayFragment,
) : () -> Unit {
    override fun invoke() {
        // The widget is reset and the fragment registered before the caption is cleared and the
        // view model refreshed.
        receiver.cardWidget.reset()
        EventRegistrar.register(receiver)
        val viewModel = receiver.viewModel
        viewModel.updateState(CaptionChangeReducer(viewModel, ""))
        viewModel.refresh()
    }
}
