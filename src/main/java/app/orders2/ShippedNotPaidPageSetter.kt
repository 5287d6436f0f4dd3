package app.orders2

import app.search.PageReceiver
import nb.Page

class ShippedNotPaidPageSetter(pageReceiver: PageReceiver?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        pageReceiver,
        PageReceiver::class.java,
        "setLoadedPage",
        "setLoadedPage(Lcom/ecwid/android/common/pagination/Page;)V",
        0
    ), kotlin.jvm.functions.Function1<Page?, Unit?> {
    /**
     * Hands the page, null included, to the bound receiver, which must itself be non-null for the
     * cast.
     */
    override fun invoke(page: Page?) {
        (receiver as PageReceiver).setLoadedPage(page) }
}
