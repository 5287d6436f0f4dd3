/*
 * No-argument callback that calls the fragment's confirmDiscardChanges every time it is invoked.
 */
package app.clicks

import com.ecwid.android.features.products.display.view.ProductDisplayFragment

class EditorCancelClickReference(
    private val receiver: ProductDisplayFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.confirmDiscardChanges()
    }
}
