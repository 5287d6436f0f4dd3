/*
 * Treats only the Done editor action as handled: it runs the fragment's validation and returns
 * true, while any other or null action id returns false.
 */
package app.entity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment

internal class ImeDoneKeyListener(private val fragment: MultilingualTextEditorFragment) : (Int?, KeyEvent?) -> Boolean {

    override fun invoke(actionId: Int?, event: KeyEvent?): Boolean {
        val result = actionId == EditorInfo.IME_ACTION_DONE
        if (result) {
            fragment.validate()
        }
        return result
    }
}
