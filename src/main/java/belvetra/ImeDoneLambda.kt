package belvetra

import android.view.KeyEvent
import com.ecwid.android.ui.product.relatedcategory.RelatedCategoryFragment

internal class ImeDoneLambda(private val fragment: RelatedCategoryFragment) : (Int?, KeyEvent?) -> Unit {

    override fun invoke(actionId: Int?, event: KeyEvent?) {
        // 6 is the IME "done" action
        if (actionId != null && actionId == 6) {
            // Runs the same close, clear-dirty and check sequence as the save button.
            val presenter = fragment.presenter
            presenter.view?.close()
            presenter.setDirty(false)
            presenter.checkForChanges()
        }
    }
}
