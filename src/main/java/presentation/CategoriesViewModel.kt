package presentation

import app.account2.ResourceStrings
import app.categories.CategoryHistory
import app.resources.StringIds
import category.CategoryDetails
import com.ecwid.android.data.categories.objects.Category
import contract.CategoriesView
import events.CategoryUpdatedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

/**
 * State of the categories screen: the path of categories opened (kept in the shared
 * CategoryHistory), a saved copy of it for recreation, and whether the store front page is shown.
 * Written from its only caller, CategoriesFragment.
 */
class CategoriesViewModel {
    var view: CategoriesView? = null

    /**
     * Filled from the saved instance state; copied into an empty history when the screen shows.
     */
    val stack = ArrayList<Category>()

    /**
     * True while the store front page list is open on top of the root.
     */
    var showRoot = false

    private val categoryHistory: Lazy<CategoryHistory> = KoinJavaComponent.inject(CategoryHistory::class.java)

    fun history(): CategoryHistory = categoryHistory.value

    /**
     * The title is the deepest category's name, the store front page or the catalog title at root.
     * Sharing is offered only for a category.
     */
    fun render() {
        val view = view ?: return
        val category = history().lastCategory
        val title = when {
            category != null -> category.name
            showRoot -> ResourceStrings.getStringRes(StringIds.category_store_front_page)
            else -> ResourceStrings.getStringRes(StringIds.product_list_product_categories_titlte)
        }
        view.showTitle(title)
        view.setShareEnabled(category != null)
    }

    /**
     * Leaves the store front page or the deepest category and pops its list; false at root, so the
     * host handles the back press.
     */
    fun handleBack(): Boolean {
        val categories = history().categories
        when {
            showRoot -> showRoot = false
            categories.isNotEmpty() -> categories.removeAt(categories.size - 1)
            else -> return false
        }
        view?.onChildBackStackPopped()
        render()
        return true
    }

    /**
     * An edited category that is on the opened path replaces its old copy, so the title follows a
     * rename.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryUpdated(event: CategoryUpdatedEvent) {
        val categories = history().categories
        val index = categories.indexOfFirst { it.categoryId == event.categoryId }
        if (index >= 0) {
            categories[index] = event.category
            render()
        }
    }

    /**
     * The deepest opened category is no longer stored (its refresh when the screen shows, or its
     * delete, posts it without the category): its list is left for the one above it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryLoaded(details: CategoryDetails) {
        if (details.category == null && details.categoryId == history().lastCategory?.categoryId) {
            handleBack()
        }
    }

    fun detach() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        view = null
    }
}
