/*
 * Only the Done editor action runs the fragment's validation and returns true; any other action
 * id, or null, returns false and the key event is ignored.
 */
package app.entity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment

internal class ImeDoneListener(private val fragment: MultilingualTextEditorFragment) : (Int?, KeyEvent?) -> Boolean {

    override fun invoke(actionId: Int?, event: KeyEvent?): Boolean {
        val result = actionId == EditorInfo.IME_ACTION_DONE
        if (result) {
            fragment.validate()
        }
        return result
    }
}
