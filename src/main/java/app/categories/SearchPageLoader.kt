/*
 * Loads one page of category search results under a parent id fixed at construction, which may be
 * null. The repository query runs on the computation scheduler, and the page reaches the observer
 * on the main thread through LoadedPageSetter. A failure is only logged, and the observer gets
 * nothing.
 */
package app.categories

import app.search.SearchObserver
import app.paging.Page
import com.ecwid.android.data.categories.objects.Category
import android.util.Log
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchPageLoader(
    private val parentId: Long?
) : (SearchObserver<Category>, String?, Int, Int) -> Unit {
    override fun invoke(
            observer: SearchObserver<Category>,
            query: String?,
            pageOffset: Int,
            pageSize: Int
    ) {
        // Example: SearchPageLoader(null)(observer, null, 0, 20) searches with "" as the query,
        // parent null, offset 0 and size 20.
        val queryActual = query ?: ""
        val page = LoadedPageSetter(observer)
        Single.fromCallable {
            CategoryManager.repository.searchCategories(queryActual, parentId, pageOffset, pageSize)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: Page<Category> ->
                page(it)
            }, { error: Throwable ->
                Log.e("SearchPageLoader", "Category search failed", error)
            })
    }
}
