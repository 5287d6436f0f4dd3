/*
 * Fetches one page of remote categories for a given offset and limit, blocking until the call
 * finishes, and converts each API item into a category model.
 */
package app.sync5

import app.converters.DataMappers
import categories.CategoriesPage
import categories.GetCategoriesCall
import com.ecwid.android.data.categories.api.network.objects.CategoriesResponse
import app.util2.RetrofitCallUtils

internal object CategoriesFetchStep : Function2<Int, Int, CategoriesPage> {
    override fun invoke(offset: Int, limit: Int): CategoriesPage {
        val response: CategoriesResponse = RetrofitCallUtils.executeCall(
            GetCategoriesCall(
                SyncService.remoteCategories,
                offset,
                limit
            )
        )
        val categories = response.items.map { apiCategory ->
            DataMappers.toCategory(apiCategory)
        }
        // Paging numbers come from the response, not from the requested offset and limit.
        return CategoriesPage(response.offset, response.count, response.total, categories)
    }
}
