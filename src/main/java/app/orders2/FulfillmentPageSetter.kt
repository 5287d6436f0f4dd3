package app.orders2

import app.search.PageReceiver
import nb.Page

class FulfillmentPageSetter(pageReceiver: PageReceiver?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        pageReceiver,
        PageReceiver::class.java,
        "setLoadedPage",
        "setLoadedPage(Lcom/ecwid/android/common/pagination/Page;)V",
        0
    ), kotlin.jvm.functions.Function1<Page?, Unit?> {
    /**
     * Delivers the page, null included, to the bound receiver; the cast requires that receiver to
     * be non-null.
     */
    override fun invoke(page: Page?) {
        (receiver as PageReceiver).setLoadedPage(page) }
}
