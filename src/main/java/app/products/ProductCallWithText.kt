package app.products

/**
 * Deferred call: the gallery image URL upload runs only when invoked.
 */
class ProductCallWithText(
    private val mInput: ProductsNetworkApi,
    private val mProductId: Long,
    private val mVariationId: String
) : () -> ResponseBody {

    override operator fun invoke(): ResponseBody {
        return ProductsNetworkApi.getProductsApi(mInput)
            .uploadGalleryImageUrl(mProductId, mVariationId)
    }
}
