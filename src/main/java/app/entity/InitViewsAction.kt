/*
 * Runs the fragment's view setup when invoked, as a no-argument function object.
 */
package app.entity

import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment

internal class InitViewsAction(private val fragment: MultilingualTextEditorFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
