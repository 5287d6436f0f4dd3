/*
 * Gives blocking, mapped access to the order endpoints. Each method builds a call through
 * getService, runs it with RetrofitCallUtils.executeCall, and either maps the response to Order
 * objects or logs it. Failures surface as the exceptions declared on each method.
 */
package app.orders.network

import app.order4.Order
import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import androidx.compose.ui.platform.OrderResponseMapper
import logging.Logger2
import logging.LoggerFactory
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import date.ApiDate
import java.util.Date

/**
 * Provides a high level access to Orders in step "network".
 */
class OrdersNetworkApi {
    companion object {
        internal fun getService(api: OrdersNetworkApi): OrdersApi {
            // Creates a new OrdersApi proxy from the shared Retrofit client each time it is
            // called.
            return RetrofitClients.retrofit.create(OrdersApi::class.java)
        }
    }

    private val logger: Logger2 = LoggerFactory.getLogger("OrdersNetworkApi")

    /**
     * Gets order from the network and maps it to [Order].
     *
     * No cache use and no redundancy check is applied.
     */
    @Throws(Exception::class)
    fun getOrder(orderId: String): Order {
        // Maps the single-order response with the same OrderResponseMapper used for pages.
        return RetrofitCallUtils.executeCall { getService(this).getOrder(orderId) }
            .let { OrderResponseMapper.map(it) }
    }

    @Throws(Exception::class)
    fun getOrders(updatedFrom: Date, updatedTo: Date, offset: Int, limit: Int): OrdersPage {
        // These local values shadow the Date parameters, and only the ApiDate forms are sent.
        val updatedFrom = ApiDate.fromDate(updatedFrom)
        val updatedTo = ApiDate.fromDate(updatedTo)

        val response = RetrofitCallUtils.executeCall {
            getService(this).getOrders(updatedFrom, updatedTo, offset, limit)
        }

        val newItems = response
            .items
            .map { OrderResponseMapper.map(it) }

        // The page takes offset, count and total from the response, not from the request. For
        // example, asking for offset 100 and getting count 0 gives a page whose isEmpty is true.
        return OrdersPage(
            offset = response.offset,
            pageSize = response.count,
            totalCount = response.total,
            items = newItems)
    }

    /** Creates the order on the server and returns the new order's id. */
    @Throws(Exception::class)
    fun createOrder(order: UpdateOrder): String {
        val status = RetrofitCallUtils.executeCall { getService(this).createOrder(order) }
        logger.debug("createOrder({}) -> orderId = {}", order, status.orderId)
        return status.orderId
    }

    @Throws(Exception::class)
    fun updateOrder2(orderId: String, order: UpdateOrder) {
        // The update response is only logged; nothing is returned, so callers learn of failure
        // only through the exception.
        val response = RetrofitCallUtils.executeCall { getService(this).updateOrder(orderId, order) }

        logger.debug("updateOrder({}) -> response = {}", order, response)
    }



}
