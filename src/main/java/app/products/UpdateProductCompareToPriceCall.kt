package app.products

import app.util2.RetrofitClients
import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.products.api.network.objects.UpdateProductCompareToPrice
import retrofit2.Call

/**
 * invoke creates a new ProductsApi proxy on every call and still sends PUT products/{productId}
 * with only the compare-to price body.
 */
class UpdateProductCompareToPriceCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val compareToPrice: UpdateProductCompareToPrice
) : () -> Call<UpdateResponse> {
    // Builds the products API from the shared Retrofit instance instead of the service's own one.
    override fun invoke(): Call<UpdateResponse> =
        RetrofitClients.alternateApi.create(ProductsApi::class.java)
            .updateProductCompareToPrice(productId, compareToPrice)
}
