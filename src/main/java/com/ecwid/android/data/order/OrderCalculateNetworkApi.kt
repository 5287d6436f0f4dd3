/*
 * Sends an order to the calculate endpoint and wraps the reply in an ApiResult. calculate runs the
 * blocking request and the mapping inside the block passed to ApiCall.execute. The returned order
 * response is mapped onto ApiResult.DEFAULT.
 */
package com.ecwid.android.data.order

import com.ecwid.android.data.orders.api.network.OrdersResponse
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.utils.ApiCall
import com.ecwid.android.utils.RestUtils
import result.ApiResult
import mapping.ResponseMapper
import retrofit.http.Body
import retrofit.http.POST
import java.io.IOException

class OrderCalculateNetworkApi {

    /**
     * A new service is created on every call; the class keeps no state.
     */
    private fun createRestApi() = RestUtils.createService(OrderCalculateRestApi::class.java)

    @Throws(IOException::class)
    fun calculate(order: UpdateOrder): ApiResult = ApiCall.execute {
        val calculatedOrder = createRestApi().calculateOrder(order)

        ResponseMapper.map(ApiResult.DEFAULT, calculatedOrder)
    }

    interface OrderCalculateRestApi {

        @POST("/api/v3/{storeId}/order/calculate")
        fun calculateOrder(@Body order: UpdateOrder): OrdersResponse.OrderResponse
    }
}
