/*
 * The screen operations the customer list presenter and its handlers call: loading, error, empty
 * state, the search field, voice input, keyboard and list mode, plus the inherited haptic
 * callbacks.
 */
package customerlist

import customers.CustomerListMode
import app.dialog2.HapticCallback

internal interface CustomersListView : HapticCallback {

    fun hideEmptyState()
    fun showEmptyState()
    fun showError()
    fun hideError()
    fun showSearchView()
    fun hideSearchView()
    fun setSearchQuery(query: String)
    fun hideKeyboard()
    fun startVoiceRecognition()
    fun hideLoading()
    fun showLoading()
    fun clearSearch()
    val mode: CustomerListMode
    fun focusSearchField()
}
