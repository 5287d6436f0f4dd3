package products.creation.callbacks

import com.ecwid.android.products.creation.view.ProductCreatingFragment

/**
 * Zero-argument callback whose only effect is hiding the presenter's progress.
 */
class ProgressHideAction(
    private val fragment: ProductCreatingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.hideProgress()
    }
}
