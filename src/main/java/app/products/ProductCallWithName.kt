package app.products

/**
 * Deferred call: the product image URL upload runs only when invoked.
 */
class ProductCallWithName(
    private val mInput: ProductsNetworkApi,
    private val mProductId: Long,
    private val mVariationId: String
) : () -> ResponseBody {

    override operator fun invoke(): ResponseBody {
        return ProductsNetworkApi.getProductsApi(mInput)
            .uploadProductImageUrl(mProductId, mVariationId)
    }
}
