/*
 * Text-change callback that passes each edited product name to the multilingual editor view model.
 */
package app.clicks

import app.product.edit.MultilingualEditorViewModel
import app.product.edit.NameChangeReducer

class NameChangeRef(private val receiver: MultilingualEditorViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.onEditProductName(text)
    }
}
