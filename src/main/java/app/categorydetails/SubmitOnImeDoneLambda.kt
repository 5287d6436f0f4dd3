/*
 * Editor-action callback that saves the category only for IME_ACTION_DONE; other or null action
 * ids and the key event are ignored.
 */
package app.categorydetails

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.ecwid.android.categories.details.view.CategoryDetailsFragment

class SubmitOnImeDoneLambda(private val fragment: CategoryDetailsFragment) : (Int?, KeyEvent?) -> Unit {

    override fun invoke(actionId: Int?, keyEvent: KeyEvent?) {

        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> fragment.presenter.saveCategory()
        }
    }
}
