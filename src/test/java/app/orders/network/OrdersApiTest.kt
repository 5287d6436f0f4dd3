package app.orders.network

import android.app.Application
import backend.StandInServer
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import date.ApiDate
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The orders job's own Retrofit service against the stand-in server: create, get, update, search, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersApiTest {

    @get:Rule
    val backend = StandInServer()

    @Test
    fun orderIsCreatedReadUpdatedFoundAndListedAsDeleted() {
        // The email opens a new store, so the order list starts empty and the search below can
        // expect exactly one hit.
        val api = backend.retrofit("orders@shop.example").create(OrdersApi::class.java)

        val created = RetrofitCallUtils.executeCall { api.createOrder(UpdateOrder(paymentStatus = "PAID")) }
        val order = RetrofitCallUtils.executeCall { api.getOrder(created.orderId) }
        assertEquals(created.orderId, order.id)
        // The create answer carries both identifiers: its orderId is the order's id, and its id is
        // the order number.
        assertEquals(created.id, order.orderNumber)
        assertEquals("PAID", order.paymentStatus)
        // An order created with only a payment status starts as AWAITING_PROCESSING on this
        // server.
        assertEquals("AWAITING_PROCESSING", order.fulfillmentStatus)

        RetrofitCallUtils.executeCall { api.updateOrder(created.orderId, UpdateOrder(fulfillmentStatus = "SHIPPED")) }
        assertEquals("SHIPPED", RetrofitCallUtils.executeCall { api.getOrder(created.orderId) }.fulfillmentStatus)
        assertEquals(1, RetrofitCallUtils.executeCall { api.searchOrders(created.orderId, 0, 10) }.total)

        RetrofitCallUtils.executeCall { api.deleteOrder(created.orderId) }
        // The window from the epoch to one minute ahead covers the delete that was just made.
        val epoch = ApiDate.from(Date(0))
        val later = ApiDate.from(Date(System.currentTimeMillis() + 60_000))
        assertEquals(created.orderId, RetrofitCallUtils.executeCall { api.getDeletedIds(epoch, later, 0, 10) }.items[0].orderId)
    }
}
