package app.products

import okhttp3.RequestBody

/**
 * Deferred call that uploads a gallery image through the variations API client.
 */
class ProductCallWithBody(
    private val mInput: ProductsNetworkApi,
    private val mProductId: Long,
    private val mVariationId: RequestBody
) : () -> GalleryImageResponse {

    override operator fun invoke(): GalleryImageResponse {
        return ProductsNetworkApi.getVariationsApi(mInput)
            .uploadGalleryImage(mProductId, mVariationId)
    }
}
