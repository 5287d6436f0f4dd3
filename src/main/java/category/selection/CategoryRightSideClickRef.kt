package category.selection

import app.categories.selection.SelectableCategoriesPresenter
import app.data.CategoryRepository
import app.navigation2.EmptyIntentScreen
import com.ecwid.android.data.categories.objects.Category

/**
 * Opens a category that has children. A leaf opens only when a selection exists in the presenter
 * or the view; with zero children and no selection, the click chooses the leaf in random-products
 * mode, as a tap on the header row checks its box, and otherwise does nothing.
 */
class CategoryRightSideClickRef(private val presenter: SelectableCategoriesPresenter) : (Category) -> Unit {
    override fun invoke(category: Category) {
        val childCount = CategoryRepository.countChildren(category)
        var canNavigate = childCount > 0

        if (childCount <= 0) {
            if (presenter.hasSelectedCategory()) {
                canNavigate = true
            } else {
                val view = presenter.view
                if (view != null && view.getSelectedCategoryId() != null) {
                    canNavigate = true
                }
            }
        }

        if (canNavigate) {
            val tracker = presenter.analyticsTracker
            val screen = EmptyIntentScreen(category)
            tracker.bus.navigateTo(screen)
        } else if (presenter.isRandomProductsMode()) {
            CategoryCheckedChangeRef(presenter).invoke(category, true)
        }
    }
}
