/*
 * Builds the request for one page of categories at the given offset and size.
 */
package categories

import com.ecwid.android.data.categories.api.network.objects.CategoriesResponse
import retrofit2.Call

internal class GetCategoriesCall(
    private val repository: CategoryRepository,
    private val offset: Int,
    private val size: Int
): () -> Call<CategoriesResponse> {

    override fun invoke(): Call<CategoriesResponse> {
        // Both flags are always true here, requesting hidden categories and product ids.
        return repository.api.getCategories(offset, size, true, true)
    }

}
