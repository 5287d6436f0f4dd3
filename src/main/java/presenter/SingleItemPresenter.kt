package presenter

import app.navigation4.NavigationHelper

/**
 * A select dialog that picks one item: the choice is posted to the screens that asked for it and
 * the dialog closes. Written from its callers (SingleItemSelectFragment and its subclasses).
 */
abstract class SingleItemPresenter<Params, T> : SelectDialogPresenter<Params, T>() {

    /** Tells the screens waiting for a choice which item was picked. */
    protected abstract fun onItemSelected(item: T)

    fun selectItem(item: T) {
        onItemSelected(item)
        close()
    }

    fun close() {
        NavigationHelper.navigateBack()
    }

    /** The list view opens its search field for showProgress. */
    fun searchButtonClick() {
        view?.showProgress()
    }

    /** The list view starts voice input for clearItems; the spoken text comes back in [search]. */
    fun voiceRecognitionButtonClick() {
        view?.clearItems()
    }

    /** The list view closes its search field for hideProgress; every item shows again. */
    fun closeSearchButtonClick() {
        view?.hideProgress()
        searchQueryChanged("")
    }
}
