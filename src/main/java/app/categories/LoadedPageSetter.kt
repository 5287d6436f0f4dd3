/*
 * A callback that hands each loaded page of categories to the search observer's subscribe method.
 */
package app.categories

import app.search.SearchObserver
import app.paging.Page
import com.ecwid.android.data.categories.objects.Category

class LoadedPageSetter(
        private val page: SearchObserver<Category>
) : (Page<Category>) -> Unit {
    override fun invoke(it: Page<Category>) {
        page.subscribe(it)
    }
}
