/*
 * Holds a category id and, when invoked, returns an unexecuted call that deletes only that
 * category's image through the repository's API.
 */
package categories

import com.ecwid.android.data.categories.api.network.objects.DeleteCategoryImageResponse
import retrofit2.Call

internal class DeleteCategoryImageCall(
    private val repository: CategoryRepository,
    private val categoryId: Long
): () -> Call<DeleteCategoryImageResponse> {

    override fun invoke(): Call<DeleteCategoryImageResponse> {
        return repository.api.deleteCategoryImage(categoryId)
    }

}
