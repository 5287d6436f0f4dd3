package app.orders2

import app.search.PageReceiver
import nb.Page

class FilterPageSetter(pageReceiver: PageReceiver?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        pageReceiver,
        PageReceiver::class.java,
        "setLoadedPage",
        "setLoadedPage(Lcom/ecwid/android/common/pagination/Page;)V",
        0
    ), kotlin.jvm.functions.Function1<Page?, Unit?> {
    /**
     * The page, which may be null, goes to the bound receiver; that receiver must be non-null or
     * the cast throws.
     */
    override fun invoke(page: Page?) {
        (receiver as PageReceiver).setLoadedPage(page) }
}
