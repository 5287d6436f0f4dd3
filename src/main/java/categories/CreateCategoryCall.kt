/*
 * Packages a category creation request as a function. Invoking it builds the create call from the
 * repository's API, and nothing is sent until the returned Call runs.
 */
package categories

import category.CategoryCreationData
import com.ecwid.android.data.categories.api.network.objects.CreateCategoryBody
import com.ecwid.android.data.categories.api.network.objects.CreateCategoryResponse
import retrofit2.Call

internal class CreateCategoryCall(
    private val repository: CategoryRepository,
    private val request: CategoryCreationData
): () -> Call<CreateCategoryResponse> {

    override fun invoke(): Call<CreateCategoryResponse> {
        return repository.api.createCategory(createCategoryBody)
    }

    /**
     * Recomputed on each access by copying the creation data's fields positionally, so their order
     * must match CreateCategoryBody's constructor.
     */
    private val createCategoryBody: CreateCategoryBody
        get() = request.run {
            CreateCategoryBody(name, nameTranslated, parentCategoryId, description, descriptionTranslated, enabled)
        }
}
