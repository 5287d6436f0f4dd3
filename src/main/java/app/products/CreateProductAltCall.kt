/*
 * Builds, without executing, a createProduct Call on the products service for the held body; each
 * invoke returns a fresh Call, since a Retrofit Call runs only once.
 */
package app.products

import com.ecwid.android.data.products.api.network.objects.CreateProductBody
import com.ecwid.android.data.products.api.network.objects.ProductCreateResponse
import retrofit2.Call

class CreateProductAltCall(
    private val mInput: ProductsNetworkApi,
    private val mName: CreateProductBody
) : () -> Call<ProductCreateResponse> {

    override operator fun invoke(): Call<ProductCreateResponse> {
        return ProductsNetworkApi.getProductsApi(mInput).createProduct(mName)
    }
}
