/*
 * Text-change callback that forwards each edited subtitle text to the multilingual editor view
 * model.
 */
package app.clicks

import app.product.edit.DescriptionChangeReducer
import app.product.edit.MultilingualEditorViewModel

class SubtitleChangeRef(private val receiver: MultilingualEditorViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.onEditProductSubtitle(text)
    }
}
