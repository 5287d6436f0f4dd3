/*
 * Text-change callback that forwards each edited ribbon text to the multilingual editor view
 * model.
 */
package app.clicks

import app.product.edit.CaptionChangeReducer
import app.product.edit.MultilingualEditorViewModel

class RibbonTextChangeRef(private val receiver: MultilingualEditorViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.onEditProductRibbon(text)
    }
}
