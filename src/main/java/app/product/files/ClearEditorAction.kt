/*
 * Calls onSavedSuccess on the fragment presenter's view, and does nothing when no view is bound.
 */
package app.product.files

import com.ecwid.android.ui.product.files.ProductFilesFragment

class ClearEditorAction(private val fragment: ProductFilesFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.view?.onSavedSuccess()
    }
}
