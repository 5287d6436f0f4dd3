/*
 * Builds an unexecuted uploadCombinationImage Call on the products service from the product id,
 * variation id and image string; each invoke creates a new Call for the caller to run.
 */
package app.products

import com.ecwid.android.data.common.network.ImageUploadingResponse
import retrofit2.Call

class ProductCallWithIdsAndText(
    private val mInput: ProductsNetworkApi,
    private val mProductId: Long,
    private val mVariationId: Long,
    private val mImageId: String
) : () -> Call<ImageUploadingResponse> {

    override operator fun invoke(): Call<ImageUploadingResponse> {
        return ProductsNetworkApi.getProductsApi(mInput)
            .uploadCombinationImage(mProductId, mVariationId, mImageId)
    }
}
