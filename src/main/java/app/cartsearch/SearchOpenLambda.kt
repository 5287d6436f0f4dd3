/*
 * Opens search on the fragment's presenter by marking it visible, showing the search field on any
 * attached view and then redrawing.
 */
package app.cartsearch

import com.ecwid.android.prilera.view.PrileRaListFragment

class SearchOpenLambda(private val fragment: PrileRaListFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.presenter.visible = true
        fragment.presenter.view?.showSearch()
        fragment.presenter.refreshUi()
    }
}
