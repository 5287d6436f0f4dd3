/*
 * Keyboard action listener that, on the IME Done action, runs the same steps as the save button:
 * close the view, clear the dirty flag and check for changes.
 */
package belvetra

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.ecwid.android.ui.product.relatedcategory.RelatedCategoryFragment

internal class ImeDoneLambda(private val fragment: RelatedCategoryFragment) : (Int?, KeyEvent?) -> Unit {

    override fun invoke(actionId: Int?, event: KeyEvent?) {
        // A null action id and any other action are ignored.
        if (actionId != null && actionId == EditorInfo.IME_ACTION_DONE) {
            val presenter = fragment.presenter
            presenter.view?.close()
            presenter.setDirty(false)
            presenter.checkForChanges()
        }
    }
}
