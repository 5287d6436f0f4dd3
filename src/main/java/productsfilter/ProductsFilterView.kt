package productsfilter

import app.product.model.ProductsFilterSettings
import category.CategoryPath

/** The products filter screen as its presenter drives it. */
interface ProductsFilterView {
    fun setClearMenuEnabled(enabled: Boolean)

    fun showFilterState(settings: ProductsFilterSettings)

    /** [isShowingFullList]: the store front page is part of the chosen categories. */
    fun showCategories(categories: List<CategoryPath>, isShowingFullList: Boolean)
}
