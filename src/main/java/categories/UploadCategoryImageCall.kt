/*
 * When invoked, creates the call that uploads image as the given category's image.
 */
package categories

import app.util2.RetrofitClients
import com.ecwid.android.data.common.network.ImageUploadingResponse
import okhttp3.RequestBody
import retrofit2.Call

class UploadCategoryImageCall(
    private val repository: CategoryRepository,
    private val categoryId: Long,
    private val image: RequestBody
): () -> Call<ImageUploadingResponse> {

    override fun invoke(): Call<ImageUploadingResponse> {
        // Uses the logging Retrofit client's image API rather than the repository's API.
        return RetrofitClients.loggingApi.create(CategoryImageApi::class.java).uploadImage(categoryId, image)
    }
}
