/*
 * Hands each changed search text to the presenter's pager as its new params.
 */
package app.order.select

import selection.OrderSelectPresenter

class SearchTextChangedRef(private val receiver: OrderSelectPresenter) : (String) -> Unit {
    override fun invoke(t: String) {
        receiver.searchPager?.setParams(t)
    }
}
