/*
 * Emits one editor effect on the fragment's view model, chosen by the current state: a discard
 * effect when unsaved changes exist, otherwise a save effect.
 */
package app.entity

import app.multilingual.editor.EditorEffect
import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment

internal class LanguageToggleAction(private val fragment: MultilingualTextEditorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.apply {
            if (state.value.hasUnsavedChanges) {
                emitEffect(EditorEffect.DiscardEffect)
            } else {
                emitEffect(EditorEffect.SaveEffect)
            }
        }
    }
}
