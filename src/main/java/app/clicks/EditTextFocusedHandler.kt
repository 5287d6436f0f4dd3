/*
 * No-argument callback that calls dismissKeyboard on the held ProductDisplayFragment each time.
 */
package app.clicks

import com.ecwid.android.features.products.display.view.ProductDisplayFragment

class EditTextFocusedHandler(
    private val receiver: ProductDisplayFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissKeyboard()
    }
}
