package orderstatus

import com.ecwid.android.data.orderstatus.objects.OrderStatusesResponse
import gc0.b_2
import ic0.f_2

interface OrderStatusApi {

    /**
     * A single call with no arguments that returns every order status.
     */
    @f_2("/api/v3/{storeId}/profile/order_statuses")
    fun fetchOrderStatuses(): b_2<OrderStatusesResponse>
}
