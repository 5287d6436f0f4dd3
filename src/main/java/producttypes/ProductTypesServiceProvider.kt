/*
 * Implements a no-argument factory for product-type requests. Each invoke creates a
 * ProductTypesApi from RetrofitClients.defaultApi and returns a Call that has not run yet, so the
 * caller still executes or enqueues it.
 */
package producttypes

import androidx.compose.ui.platform.w3_2
import com.ecwid.android.data.producttypes.api.network.objects.ProductTypeResponse
import retrofit2.Call
import app.util2.RetrofitClients

internal class ProductTypesServiceProvider(val view: w3_2) : () -> Call<ArrayList<ProductTypeResponse>> {
    override fun invoke(): Call<ArrayList<ProductTypeResponse>> {
        return RetrofitClients.defaultApi
            .create(
                ProductTypesApi::class.java
            )
            .fetchProductTypes()
    }
}
