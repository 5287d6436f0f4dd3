/*
 * Holds a category id and, when invoked, returns an unexecuted call that deletes that category
 * through the repository's API.
 */
package categories

import com.ecwid.android.data.categories.api.network.objects.DeleteCategoryResponse
import retrofit2.Call

internal class DeleteCategoryCall(
    private val repository: CategoryRepository,
    private val categoryId: Long
): () -> Call<DeleteCategoryResponse> {

    override fun invoke(): Call<DeleteCategoryResponse> {
        return repository.api.deleteCategory(categoryId)
    }

}
