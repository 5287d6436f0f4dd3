/*
 * Zero-argument callback that registers the creation fragment with EventRegistrar first and then
 * runs the fragment's back-press handling.
 */
package products.creation.callbacks

import app.events.EventRegistrar
import com.ecwid.android.products.creation.view.ProductCreatingFragment

class CreateProductAction(
    private val fragment: ProductCreatingFragment,
) : () -> Unit {
    override fun invoke() {
        EventRegistrar.register(fragment)
        fragment.onBackPressed()
    }
}
