package app.products

import com.ecwid.android.data.products.api.network.objects.CreateProductBody

/**
 * Deferred call that creates a product from the given body when invoked.
 */
class CreateProductAltCall(
    private val mInput: ProductsNetworkApi,
    private val mName: CreateProductBody
) : () -> CreateCombinationResponse {

    override operator fun invoke(): CreateCombinationResponse {
        return ProductsNetworkApi.getProductsApi(mInput).createProduct(mName)
    }
}
