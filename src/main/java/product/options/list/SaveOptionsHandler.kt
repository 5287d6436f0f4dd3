package product.options.list

import com.ecwid.android.ui.product.options.optionslist.view.ProductOptionsListFragment

class SaveOptionsHandler(private val fragment: ProductOptionsListFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.presenter) {
            // The view is told first, then the presenter reloads.
            view?.onOptionsSaved()
            refresh()
        }
    }
}
