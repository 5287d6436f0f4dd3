/*
 * Navigates the presenter's router to an EmptyIntentScreen built from the tapped category, once
 * per invocation.
 */
package app.catalog.click

import com.ecwid.android.data.categories.objects.Category
import categorylist.CategoriesWithProductsListPresenter
import app.navigation2.EmptyIntentScreen

class CategoryClickHandler(
        private val receiver: CategoriesWithProductsListPresenter
) : (Category) -> Unit {

    override fun invoke(category: Category) {
        receiver.bridge.router.navigateTo(EmptyIntentScreen(category))
    }
}
