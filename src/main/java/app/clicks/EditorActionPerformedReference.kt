/*
 * Adapts a two-argument callback by passing the Int and KeyEvent, either possibly null, unchanged
 * to the fragment's defaultEditorActionListener.
 */
package app.clicks

import android.view.KeyEvent
import com.ecwid.android.features.products.display.view.ProductDisplayFragment

class EditorActionPerformedReference(
    private val receiver: ProductDisplayFragment,
) : (Int?, KeyEvent?) -> Unit {
    override fun invoke(integer: Int?, event: KeyEvent?) {
        receiver.defaultEditorActionListener(integer, event)
    }
}
