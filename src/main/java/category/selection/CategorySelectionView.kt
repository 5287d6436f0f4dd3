/*
 * Lists what presenters and callbacks can ask of the category selection screen: checked states,
 * the search field and voice input, hints and messages, back navigation, handing over a pager of
 * categories, and reading the selected ids.
 */
package category.selection

import app.search.SearchPager
import com.ecwid.android.data.categories.objects.Category

interface CategorySelectionView {
    fun setCheckedStates(checked: Boolean?, allowUserToggle: Boolean?)
    fun showHint(message: String, setContacts: Boolean)
    fun clearSearch()
    fun showCategories()
    fun setSearchText(text: String)
    fun isSearchActive(): Boolean
    fun showMessage(message: String)
    fun getSingleSelectedId(): Long?
    fun clearSelection()
    fun navigateBack()
    fun submitCategories(pager: SearchPager<Category, *>)
    fun openVoiceRecognition()
    fun notifyDataChanged()
    fun hideSearch()
    fun isSearchEnabled(): Boolean
    fun getSelectedCategoryId(): Long?
    fun onSearchSubmitted()
}
