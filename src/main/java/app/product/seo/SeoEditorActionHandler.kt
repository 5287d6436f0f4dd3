/*
 * Starts a save through the fragment's presenter only for IME_ACTION_DONE. Other action ids, a
 * null id and the key event are ignored.
 */
package app.product.seo

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.ecwid.android.ui.product.seo.ProductSeoFragment

class SeoEditorActionHandler(private val fragment: ProductSeoFragment) : (Int?, KeyEvent?) -> Unit {

    override fun invoke(actionId: Int?, keyEvent: KeyEvent?) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.presenter.requestProductUpdate()
        }
    }
}
