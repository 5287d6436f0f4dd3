/*
 * Builds an unexecuted uploadGalleryImageUrl Call, the same request
 * ProductsNetworkApi.addProductGalleryImage executes, for mProductId and the string mVariationId.
 */
package app.products

import com.ecwid.android.data.common.network.ImageUploadingResponse
import retrofit2.Call

class ProductCallWithText(
    private val mInput: ProductsNetworkApi,
    private val mProductId: Long,
    private val mVariationId: String
) : () -> Call<ImageUploadingResponse> {

    override operator fun invoke(): Call<ImageUploadingResponse> {
        return ProductsNetworkApi.getProductsApi(mInput)
            .uploadGalleryImageUrl(mProductId, mVariationId)
    }
}
