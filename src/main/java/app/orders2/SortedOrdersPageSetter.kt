package app.orders2

import app.search.PageReceiver
import nb.Page

class SortedOrdersPageSetter(pageReceiver: PageReceiver?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        pageReceiver,
        PageReceiver::class.java,
        "setLoadedPage",
        "setLoadedPage(Lcom/ecwid/android/common/pagination/Page;)V",
        0
    ), kotlin.jvm.functions.Function1<Page?, Unit?> {
    /**
     * Passes the loaded page, possibly null, to the bound receiver; the cast needs a non-null
     * receiver.
     */
    override fun invoke(page: Page?) {
        (receiver as PageReceiver).setLoadedPage(page) }
}
