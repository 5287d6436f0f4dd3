/*
 * Text-change callback that forwards each edited SKU text to the multilingual editor view model.
 */
package app.clicks

import app.product.edit.MultilingualEditorViewModel
import app.product.edit.SubtitleChangeReducer

class SkuChangeRef(private val receiver: MultilingualEditorViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.onEditProductSku(text)
    }
}
