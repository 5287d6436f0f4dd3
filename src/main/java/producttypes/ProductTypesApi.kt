/*
 * Declares a Retrofit GET on api/v3/{storeId}/classes that yields an ArrayList of
 * ProductTypeResponse.
 */
package producttypes

import com.ecwid.android.data.producttypes.api.network.objects.ProductTypeResponse
import retrofit2.http.GET
import retrofit2.Call
import java.util.ArrayList

interface ProductTypesApi {
    @GET("api/v3/{storeId}/classes")
    fun fetchProductTypes(): Call<ArrayList<ProductTypeResponse>>
}
