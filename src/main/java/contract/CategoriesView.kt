package contract

import app.dialog2.HapticType

/**
 * The categories screen as its view model sees it; written from what CategoriesFragment
 * implements and what the view model calls.
 */
interface CategoriesView {
    fun applyState(state: HapticType)

    fun onBackNavigation()

    fun showTitle(title: String)

    fun setShareEnabled(enable: Boolean)

    /**
     * Pops the child list shown for the category that was left.
     */
    fun onChildBackStackPopped()

    fun clearSearch()

    fun openSearch()

    fun collapseToolbar()
}
