package productsfilter

import app.navigation4.NavigationHelper
import app.product.repository.ProductsModel
import com.ecwid.android.ui.products.filter.view.ProductsFilterFragment
import com.myeshop.android.R
import presenter.ProductsFilterPresenter

/** The availability dropdown's choice, by position. */
class AvailabilitySelectionListener(private val presenter: ProductsFilterPresenter) : (Int) -> Unit {
    override fun invoke(position: Int) = presenter.onAvailabilitySelected(position)
}

/** The stock status dropdown's choice, by position. */
class StockSelectionListener(private val presenter: ProductsFilterPresenter) : (Int) -> Unit {
    override fun invoke(position: Int) = presenter.onStockSelected(position)
}

/** The sort dropdown's choice, by position. */
class SortSelectionListener(private val presenter: ProductsFilterPresenter) : (Int) -> Unit {
    override fun invoke(position: Int) = presenter.onSortSelected(position)
}

/** The toolbar's back arrow: like the screen's back, the unapplied changes are dropped. */
class BackClickListener(private val presenter: ProductsFilterPresenter) : () -> Unit {
    override fun invoke() {
        presenter.cancelFilterChanged()
        ProductsModel.syncFlag.set(false)
        NavigationHelper.instance.back()
    }
}

/** The toolbar menu: its clear item resets the filter. */
internal class NavigationItemClickListener(private val fragment: ProductsFilterFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        if (itemId == R.id.menu_item_filter_clear) fragment.presenter.clearFilter()
    }
}
