package app.products

/**
 * Deferred call that uploads the image for one combination when invoked.
 */
class ProductCallWithIdsAndText(
    private val mInput: ProductsNetworkApi,
    private val mProductId: Long,
    private val mVariationId: Long,
    private val mImageId: String
) : () -> ResponseBody {

    override operator fun invoke(): ResponseBody {
        return ProductsNetworkApi.getProductsApi(mInput)
            .uploadCombinationImage(mProductId, mVariationId, mImageId)
    }
}
