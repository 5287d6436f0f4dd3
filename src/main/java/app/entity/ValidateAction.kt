/*
 * Runs the fragment's validation when invoked, as a no-argument function object.
 */
package app.entity

import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment

internal class ValidateAction(private val fragment: MultilingualTextEditorFragment) : () -> Unit {
    override fun invoke() {
        fragment.validate()
    }
}
