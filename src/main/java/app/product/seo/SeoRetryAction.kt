package app.product.seo

import com.ecwid.android.ui.product.seo.ProductSeoFragment
import app.navigation4.NavigationHelper

// Back action: saves pending edits if there are any, otherwise leaves the screen.
class SeoRetryAction(private val fragment: ProductSeoFragment) : () -> Unit {

    override fun invoke() {
        val presenter = fragment.presenter
        // Tracked on both branches, so saving and leaving are both logged.
        presenter.logger.trackBack()
        // When there are unsaved edits, back saves them and the screen stays open. Only a clean
        // form leaves the screen.
        if (presenter.paused) {
            presenter.requestProductUpdate()
        } else {
            NavigationHelper.instance.navigateBack()
        }
    }
}
