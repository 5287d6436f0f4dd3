/*
 * Launches the fragment's searchHandler, then hides the keyboard through progressDialog, which
 * must be non-null. Does nothing without a fragment.
 */
package app.products.selection

import app.dialog2.VoiceSearchLauncher
import app.productselect.ProductSelectPresenter

class VoiceSearchClickHandler(private val presenter: ProductSelectPresenter) : () -> Unit {
    override fun invoke() {
        presenter.fragment?.apply {
            searchHandler.launch()
            progressDialog!!.hideKeyboard()
        }
    }

}
