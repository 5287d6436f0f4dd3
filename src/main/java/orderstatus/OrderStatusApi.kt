/*
 * Retrofit interface whose one call fetches the store profile's order statuses as an
 * OrderStatusesResponse.
 */
package orderstatus

import com.ecwid.android.data.orderstatus.objects.OrderStatusesResponse
import retrofit2.Call
import retrofit2.http.GET

internal interface OrderStatusApi {

    @GET("/api/v3/{storeId}/profile/order_statuses")
    fun fetchOrderStatuses(): Call<OrderStatusesResponse>
}
