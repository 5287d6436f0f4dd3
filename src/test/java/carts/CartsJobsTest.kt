package carts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orders.PaidStoreJobsTest
import orders.allTexts
import orders.frags
import orders.shownText
import orders.tap
import orders.waitFor
import orders.waitForText

/**
 * The abandoned-carts jobs as a merchant does them: checkouts a paid store's buyers left unfinished on
 * the stand-in server, the app started from a stored session, then taps from the Store section.
 */
@RunWith(RobolectricTestRunner::class)
class CartsJobsTest : PaidStoreJobsTest() {

    /** A checkout [buyer] left unfinished on the storefront; returns the cart's id. */
    private fun leaveCart(buyer: String, name: String): String {
        val body = """{"email":"$buyer","billingPerson":{"name":"$name","phone":"555-0199"},
            "items":[{"name":"Green scarf","sku":"SCARF-1","price":30,"quantity":1}]}"""
        return JsonParser.parseString(call(api("carts").post(body.toRequestBody("application/json".toMediaType())))).asJsonObject.get("id").asString
    }

    /** The app from the stored session of the paid store, on the abandoned carts list of its Store section. */
    private fun startOnCarts(): EcwidActivity {
        val activity = startApp()
        // a restarted app reopens the carts list or the cart it showed last (back leads to the list); a first start shows the sections
        val carts = { activity.findViewById<View>(R.id.fragment_prile_ra_list_card_list_widget)?.takeIf { it.isShown } }
        val bar = waitFor { carts() ?: activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)?.takeIf { it.isShown }
            ?: null.also { if (activity.findViewById<View>(R.id.view_ralre_lio_info_place_order_button)?.isShown == true) @Suppress("DEPRECATION") activity.onBackPressed() } }
            ?: throw AssertionError("no sections: " + allTexts(activity.window.decorView) + frags(activity.supportFragmentManager))
        if (carts() == null) {
            tap(bar.findViewById<View>(R.id.item_store)!!)
            tap(waitFor { activity.findViewById<View>(R.id.fragment_store_section_abandoned_carts)?.takeIf { it.isShown } }!!)
        }
        return activity
    }

    /** The row of [buyer]'s cart, scrolled into sight in the carts list. */
    private fun cartRow(activity: EcwidActivity, buyer: String): View? {
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.fragment_prile_ra_list_recycler_view) }!!
        var position = 0
        repeat(5) {
            // the row whose texts include the buyer's; else the next row is scrolled to for the next look
            waitFor(50) {
                shownText(list, buyer)?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent === list } }
                    ?: null.also { list.scrollToPosition(position++ % maxOf(1, list.adapter?.itemCount ?: 1)) }
            }?.let { return it }
            // the list is pulled down until the cart left since the last start is fetched
            val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.fragment_prile_ra_list_swipe_refresh_container)!!
            swipe.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        return null
    }

    /** Opens the cart of [buyer] from the carts list. */
    private fun openCart(activity: EcwidActivity, buyer: String) {
        tap(cartRow(activity, buyer) ?: throw AssertionError("no cart of $buyer: " + allTexts(activity.window.decorView) + frags(activity.supportFragmentManager)))
        assertNotNull(waitFor { activity.findViewById<View>(R.id.view_ralre_lio_info_place_order_button)?.takeIf { it.isShown } })
    }

    @Test
    fun cartsListShowsTheStoresCarts() {
        leaveCart("left@example.com", "Lena Left")
        val activity = startOnCarts()

        val row = cartRow(activity, "left@example.com")!!
        for (text in listOf("Lena Left", "Green scarf", "\$30.00"))
            assertNotNull("list lacks $text", shownText(row, text))
    }

    @Test
    fun tappingACartShowsItsBuyer() {
        leaveCart("details@example.com", "Dora Details")
        val activity = startOnCarts()

        openCart(activity, "details@example.com")

        for (text in listOf("Dora Details", "details@example.com", "555-0199"))
            assertNotNull("details lack $text", waitForText(activity, text))
    }

    @Test
    fun placingACartMakesItAnOrderOnTheServer() {
        val cartId = leaveCart("convert@example.com", "Carl Convert")
        val activity = startOnCarts()
        openCart(activity, "convert@example.com")

        tap(activity.findViewById<View>(R.id.view_ralre_lio_info_place_order_button)!!)

        val orders = waitFor { JsonParser.parseString(call(api("orders?email=convert@example.com"))).asJsonObject
            .getAsJsonArray("items").takeIf { it.size() > 0 } }
        assertNotNull("no order on the server", orders)
        val order = orders!!.get(0).asJsonObject
        assertEquals("Carl Convert", order.getAsJsonObject("billingPerson").get("name").asString)
        assertEquals("Green scarf", order.getAsJsonArray("items").get(0).asJsonObject.get("name").asString)
        val cart = JsonParser.parseString(call(api("carts/$cartId"))).asJsonObject
        assertEquals(order.get("orderNumber").asLong, cart.get("recoveredOrderId").asLong)
    }
}
