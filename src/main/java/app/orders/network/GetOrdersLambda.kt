/*
 * Captures a date window and an offset and limit so that invoking it builds, without executing,
 * the call that lists deleted order ids for that window.
 */
package app.orders.network

import com.ecwid.android.data.common.network.DeletedStringIdsResponse
import date.ApiDate
import retrofit2.Call

internal class GetOrdersLambda(
    private val api: OrdersNetworkApi,
    private val from: ApiDate,
    private val to: ApiDate,
    private val offset: Int,
    private val limit: Int) : () -> Call<DeletedStringIdsResponse> {

   override fun invoke(): Call<DeletedStringIdsResponse> {
        return OrdersNetworkApi.getService(api).getDeletedIds(from, to, offset, limit)
    }

}
