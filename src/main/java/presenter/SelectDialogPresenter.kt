package presenter

import ui.list.ItemListView

/**
 * Presenter of a select dialog: shows the loaded items in the attached list view, narrowed to the
 * ones whose text contains the search query (ignoring case). Written from its callers
 * (SelectDialogFragment and its subclasses).
 */
abstract class SelectDialogPresenter<Params, T> {

    var view: ItemListView<T>? = null

    /** The current search text; blank shows every item. */
    var query: String = ""
        private set

    /** The items to choose from, in display order. */
    protected abstract fun loadItems(): List<T>

    /** The text a search is matched against. */
    protected abstract fun itemText(item: T): String

    fun attach(view: ItemListView<T>) {
        this.view = view
        showItems()
    }

    /** The list stays as it is while the screen is stopped; a new attach shows it again. */
    fun stop() = Unit

    fun detach() {
        view = null
    }

    /** A spoken query: it is written into the search field and applied. */
    fun search(query: String) {
        view?.showMessage(query)
        searchQueryChanged(query)
    }

    fun searchQueryChanged(query: String) {
        this.query = query
        showItems()
    }

    protected fun showItems() {
        val view = view ?: return
        val text = query.trim()
        val items = loadItems().filter { text.isEmpty() || itemText(it).contains(text, ignoreCase = true) }
        if (items.isEmpty()) {
            view.showEmpty()
        } else {
            view.hideEmpty()
        }
        view.setItems(items)
    }
}
