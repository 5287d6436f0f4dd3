/*
 * Callback that forwards an editor done click to the product display fragment.
 */
package app.clicks

class EditorDoneRef(private val receiver: com.ecwid.android.features.products.display.view.ProductDisplayFragment) : () -> Unit {
    override fun invoke() {
        receiver.onEditorDoneButtonClick()
    }
}
