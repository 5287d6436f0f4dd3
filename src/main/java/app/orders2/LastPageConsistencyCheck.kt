package app.orders2

import app.order4.Order
import app.paging2.ItemsPage
import app.search.SearchObserver
import app.search.SearchPager
import com.ecwid.android.utils.NonFatalExceptionsManager

class LastPageConsistencyCheck(val consumer: SearchObserver<Order>): (ItemsPage) -> Unit {

    /**
     * The consumer always gets the page first; the size check below only runs after it.
     */
    override operator fun invoke(itemsPage: ItemsPage) {
        consumer.onPageLoaded(itemsPage)
        if (!itemsPage.isLast()) return

        // Only a pager can report its list size, so other observers skip the check.
        val pager = consumer as? SearchPager<*> ?: return
        val listSize = pager.size()

        // Without a total size there is nothing to check the list against
        val totalSize = itemsPage.totalSize ?: return
        // An unknown list size skips the check; a total of 50 against 48 listed is reported.
        if (listSize == null || totalSize == listSize) return

        val e = IllegalStateException("Orders inconsistency detected! Storage has $totalSize orders in total but list has $listSize after loading the last page.")

        NonFatalExceptionsManager.reportNonFatal(e)
    }
}
