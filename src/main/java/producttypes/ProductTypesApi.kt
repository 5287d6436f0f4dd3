package producttypes

import com.ecwid.android.data.producttypes.api.network.objects.ProductTypeResponse
import http.Get
import network.ApiCall
import java.util.ArrayList

/**
 * Lists the store's product types; the list and each element may be null.
 */
interface ProductTypesApi {
    @Get("api/v3/{storeId}/classes")
    fun fetchProductTypes(): ApiCall<ArrayList<ProductTypeResponse?>?>
}
