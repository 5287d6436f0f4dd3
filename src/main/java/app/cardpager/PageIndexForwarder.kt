/*
 * Passes a new page index to the pager's current fragment only when that fragment implements
 * PageIndexListener; otherwise it is ignored.
 */
package app.cardpager

import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment

/* Wrapped Lambda */
class PageIndexForwarder(private val fragment: CardWidgetPagerFragment<*, *>) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        val cardWidget = fragment.getCurrentFragment()
        when (cardWidget) {
            is PageIndexListener -> cardWidget.onPageIndexChanged(idx)
        }
    }
}
