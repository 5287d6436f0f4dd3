package app.categories

import app.search.SearchObserver
import com.ecwid.android.common.pagination.Page
import com.ecwid.android.data.categories.objects.Category

class LoadedPageSetter(
        private val page: SearchObserver
) : (Page<Category>) -> Unit {
    /**
     * Adapts a loaded page into a setLoadedPage call on the given observer.
     */
    override fun invoke(it: Page<Category>) {
        page.setLoadedPage(it)
    }
}
