/*
 * Marks the given category as enabled by sending the repository an update holding only enabled =
 * true, keyed by its id.
 */
package app.catalog.click

import com.ecwid.android.data.categories.objects.Category
import categorylist.CategoriesWithProductsListPresenter
import category.CategoryEditedData

class EnableCategoryHandler(private val receiver: CategoriesWithProductsListPresenter) : (Category) -> Unit {

    override fun invoke(category: Category) {
        receiver.repository.updateCategory(
                category.categoryId,
                CategoryEditedData(enabled = true)
        )
    }
}
