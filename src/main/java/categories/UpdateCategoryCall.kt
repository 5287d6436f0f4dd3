/*
 * Defers a category update: invoking it creates, without executing, the call that sends the
 * prepared body for the given category id through the repository's API.
 */
package categories

import com.ecwid.android.data.categories.api.network.objects.CategoryUpdateResponse
import com.ecwid.android.data.categories.api.network.objects.UpdateCategoryBody
import retrofit2.Call

internal class UpdateCategoryCall(
    private val repository: CategoryRepository,
    private val categoryId: Long,
    private val body: UpdateCategoryBody,
): () -> Call<CategoryUpdateResponse> {

    override fun invoke(): Call<CategoryUpdateResponse> {
        return repository.api.updateCategory(categoryId, body)
    }
}
