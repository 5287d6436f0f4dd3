/*
 * Declares list-screen callbacks for progress, the empty state, items of type T, and messages.
 */
package ui.list

interface ItemListView<T> {
    fun showProgress()
    fun hideProgress()
    fun showEmpty()
    fun hideEmpty()
    fun setItems(items: List<T>)
    fun clearItems()
    fun showMessage(message: String)
}
