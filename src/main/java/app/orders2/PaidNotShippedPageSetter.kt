package app.orders2

import app.search.PageReceiver
import nb.Page

class PaidNotShippedPageSetter(pageReceiver: PageReceiver?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        pageReceiver,
        PageReceiver::class.java,
        "setLoadedPage",
        "setLoadedPage(Lcom/ecwid/android/common/pagination/Page;)V",
        0
    ), kotlin.jvm.functions.Function1<Page?, Unit?> {
    /**
     * The page, null included, goes to the bound receiver; the cast throws if that receiver is
     * null.
     */
    override fun invoke(page: Page?) {
        (receiver as PageReceiver).setLoadedPage(page) }
}
