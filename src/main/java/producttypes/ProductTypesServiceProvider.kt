package producttypes

import androidx.compose.ui.platform.w3_2
import com.ecwid.android.data.producttypes.api.network.objects.ProductTypeResponse
import network.ApiCall
import app.util2.RetrofitClients

internal class ProductTypesServiceProvider(val view: w3_2) : () -> ApiCall<ArrayList<ProductTypeResponse?>?> {
    override fun invoke(): ApiCall<ArrayList<ProductTypeResponse?>?> {
        // Each invoke builds the API from defaultApi and returns a new call for the product-type
        // list.
        return RetrofitClients.defaultApi
            .create(
                ProductTypesApi::class.java
            )
            .fetchProductTypes()
    }
}
