package orders

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The Orders jobs as a merchant does them: a paid store's orders on the stand-in server, the app
 * started from a stored session, then taps on the Orders section's screens.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest : PaidStoreJobsTest() {

    companion object {
        /**
         * The catalogue product the editor picks and the coupon the filter lists, on the server before the app's first
         * start reads the catalogue and the coupons.
         */
        @JvmStatic
        @BeforeClass
        fun createCatalogue() {
            call(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/products").header("Authorization", "Bearer $token")
                .post("""{"name":"Wool hat","price":15,"sku":"HAT-1","quantity":6}""".toRequestBody("application/json".toMediaType())))
            call(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/discount_coupons").header("Authorization", "Bearer $token")
                .post("""{"name":"Winter sale","code":"WINTER5","discountType":"PERCENT","discount":5}""".toRequestBody("application/json".toMediaType())))
        }
    }

    /** Opens the status list behind the details row [rowId] and gives its row reading [status]. */
    private fun chooseFrom(activity: EcwidActivity, rowId: Int, status: String): View {
        tap(activity.findViewById<View>(rowId)!!)
        return waitForText(activity, status)!!
    }

    /** Adds a custom item of [name] to the order in the editor, through its item screen, and waits for its row. */
    private fun addCustomItem(activity: EcwidActivity, name: String, price: String, quantity: String) {
        tap(waitFor { activity.findViewById<View>(R.id.fragment_order_editor_add_products_button)?.takeIf { it.isShown } }!!)
        tap(waitForText(activity, "Add custom item")!!)
        fun field(id: Int) = waitFor { activity.findViewById<View>(id)?.let { findShown(it, EditText::class.java) } }!!
        field(R.id.fragment_custom_item_edit_text_widget_name).setText(name)
        field(R.id.fragment_custom_item_edit_text_widget_price).setText(price)
        field(R.id.fragment_custom_item_edit_text_widget_quantity).setText(quantity)
        tap(waitForText(activity, "Save")!!)
        assertNotNull(waitForText(activity, name))
    }

    /** Taps the order editor's create button once the editor is done recalculating its totals. */
    private fun tapCreate(activity: EcwidActivity) {
        // the create button is at the foot of the screen: the editor is scrolled until it is in the middle
        val create = waitFor { activity.findViewById<View>(R.id.fragment_order_editor_create_save_button)?.takeIf { shownText(activity.window.decorView, "Recalculating totals") == null } }!!
        val editor = generateSequence(create.parent as View) { it.parent as? View }.first { it is androidx.core.widget.NestedScrollView }
        val at = IntArray(2).also { create.getLocationInWindow(it) }[1] - IntArray(2).also { editor.getLocationInWindow(it) }[1]
        editor.scrollBy(0, at - editor.height / 2)
        ShadowLooper.idleMainLooper()
        tap(create)
    }

    @Test
    fun ordersListShowsTheStoresOrders() {
        val orderId = placeOrder("list@example.com", "Lia Lister")
        val activity = startOnOrders("list@example.com")

        val row = waitForText(activity, "list@example.com")
        assertNotNull(row)
        assertNotNull(shownText(activity.window.decorView, "#$orderId"))
        assertNotNull(shownText(activity.window.decorView, "\$25.00"))
    }

    @Test
    fun anOrderDeletedOnTheServerLeavesTheListWhenTheAppOpensAgain() {
        placeOrder("kept@example.com", "Kim Kept")
        val gone = placeOrder("gone@example.com", "Gil Gone")
        startOnOrders("gone@example.com")
        // the app is closed (its data and last sync kept); on the server the order goes and another comes
        waitFor { true.takeUnless { app.orders2.OrdersModel.isSyncRunning() } }
        started!!.pause().stop().destroy()
        call(api("orders/$gone").delete())
        placeOrder("new@example.com", "Nell New")

        // the list, scrolled from top to end, holds the kept order and not the deleted one
        val list = startOnOrders("new@example.com").findViewById<RecyclerView>(R.id.orders_list)!!
        val listed = (0 until list.adapter!!.itemCount).flatMap { i -> waitFor(3) { list.scrollToPosition(i).let { null } }; allTexts(list) }
        assertTrue(listed.any { "kept@example.com" in it })
        assertFalse(listed.any { "gone@example.com" in it })
    }

    @Test
    fun tappingAnOrderShowsItsDetails() {
        placeOrder("details@example.com", "Dana Details")
        val activity = startOnOrders("details@example.com")

        openOrder(activity, "details@example.com")

        for (text in listOf("Dana Details", "details@example.com", "555-0100", "Blue mug", "\$12.50", "\$25.00", "Cash"))
            assertNotNull("details lack $text", waitForText(activity, text))
    }

    @Test
    fun markAsPaidPaysTheOrderOnTheServer() {
        val orderId = placeOrder("markpaid@example.com", "Mark Payer")
        val activity = startOnOrders("markpaid@example.com")
        openOrder(activity, "markpaid@example.com")

        tap(activity.findViewById<View>(R.id.layout_order_details_action_mark_as_paid)!!)

        assertEquals("PAID", serverField(orderId, "paymentStatus", "PAID"))
    }

    @Test
    fun choosingAFulfilmentStatusShipsTheOrder() {
        val orderId = placeOrder("ship@example.com", "Sam Shipper")
        val activity = startOnOrders("ship@example.com")
        openOrder(activity, "ship@example.com")

        tap(chooseFrom(activity, R.id.layout_order_details_fulfillment_status, "Shipped"))

        assertEquals("SHIPPED", serverField(orderId, "fulfillmentStatus", "SHIPPED"))
        // back on the details, which show the new status
        assertNotNull(waitFor { activity.findViewById<View>(R.id.layout_order_details_fulfillment_status)
            ?.takeIf { it.isShown && shownText(it, "Shipped") != null } })
    }

    @Test
    fun theStatusListIsBuiltForTheShownOrderAfterTheDetailsOfAnother() {
        startApp()
        val details = app.orders.pickup.OrdersStorage().getOrderDetails("1")
        var listed: Any? = null
        val presenter = orders2.OrderFulfillmentPresenter()
        presenter.view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.ui.tasks.FulfillmentStatusesListView::class.java)) { _, m, args ->
            if (m.name == "updateStatus") listed = args[0]
            "1".takeIf { m.name == "getOrderId" } } as app.ui.tasks.FulfillmentStatusesListView
        // the details of another order come before those of the shown one
        presenter.onOrderDetailsLoaded(details.copy(orderId = "2"))
        presenter.onOrderDetailsLoaded(details.copy(orderId = "1"))
        assertNotNull(listed)
    }

    @Test
    fun choosingAPaymentStatusSetsItOnTheServer() {
        val orderId = placeOrder("refund@example.com", "Rita Refund")
        val activity = startOnOrders("refund@example.com")
        openOrder(activity, "refund@example.com")

        tap(chooseFrom(activity, R.id.layout_order_details_payment_status, "Refunded"))

        assertEquals("REFUNDED", serverField(orderId, "paymentStatus", "REFUNDED"))
    }

    @Test
    fun aDoubleTapOnAPaymentStatusSetsIt() {
        val orderId = placeOrder("twice@example.com", "Tom Twice")
        val activity = startOnOrders("twice@example.com")
        openOrder(activity, "twice@example.com")

        // a double tap: the app takes the second tap after the first has its rows laid out anew
        tap(chooseFrom(activity, R.id.layout_order_details_payment_status, "Refunded"), times = 2)

        assertEquals("REFUNDED", serverField(orderId, "paymentStatus", "REFUNDED"))
    }

    @Test
    fun searchFindsTheOrderByItsBuyersName() {
        placeOrder("other@example.com", "Olga Other")
        placeOrder("search@example.com", "Zed Searcher")
        val activity = startOnOrders("search@example.com")

        tap(activity.findViewById<View>(R.id.menu_item_orders_search)!!)
        waitFor { findShown(activity.findViewById(R.id.search_toolbar)!!, EditText::class.java) }!!.setText("searcher")

        // the search results are the list tagged with its type, over the orders list; it lists
        // every order until the typed text's results come
        val results = waitFor { activity.window.decorView.findViewWithTag<RecyclerView>("SEARCH")
            ?.takeIf { shownText(it, "search@example.com") != null && shownText(it, "other@example.com") == null } }
        assertNotNull(results)
    }

    @Test
    fun filteringByPaymentStatusListsOnlyTheOrdersWithIt() {
        placeOrder("paula@example.com", "Paula Prompt", "PAID")
        placeOrder("una@example.com", "Una Unpaid")
        val activity = startOnOrders("una@example.com")

        tap(activity.findViewById<View>(R.id.menu_item_orders_filter)!!)
        tap(waitForText(activity, "Paid")!!)
        tap(activity.findViewById<View>(R.id.fragment_filter_orders_button_apply_filter)!!)

        // the filtered list replaces the Orders section on screen
        assertNotNull(waitForText(activity, "paula@example.com"))
        assertNull(shownText(activity.window.decorView, "una@example.com"))
    }

    @Test
    fun aFilterSavedUnderANameReopensItsOrdersUntilDeleted() {
        placeOrder("savedpaid@example.com", "Sal Saved", "PAID")
        placeOrder("savedunpaid@example.com", "Ulla Unsaved")
        val activity = startOnOrders("savedunpaid@example.com")
        /** Filters the paid orders, then names the filter in the save dialog; gives the dialog. */
        fun savePaidAs(name: String): android.app.Dialog {
            tap(activity.findViewById<View>(R.id.menu_item_orders_filter)!!)
            tap(waitForText(activity, "Paid")!!)
            tap(activity.findViewById<View>(R.id.fragment_filter_orders_button_apply_filter)!!)
            tap(waitFor { activity.findViewById<View>(R.id.filtered_orders_header_save_filter)?.takeIf { it.isShown } }!!)
            val dialog = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
                ?: throw AssertionError("no dialog: " + allTexts(activity.window.decorView) + frags(activity.supportFragmentManager))
            // with no name yet, Save is off
            assertFalse(dialog.findViewById<View>(R.id.dialog_filter_order_save_button).isEnabled)
            dialog.findViewById<EditText>(R.id.valueET).setText(name)
            tap(dialog.findViewById(R.id.dialog_filter_order_save_button))
            return dialog
        }

        // saved, the filter names the list and shows on the Orders list, whose row reopens its orders
        val saved = savePaidAs("Paid ones")
        assertNotNull(waitFor { saved.takeIf { !it.isShowing } })
        backToOrders(activity)
        tap(waitForText(activity, "Paid ones")!!)
        assertNotNull(waitForText(activity, "savedpaid@example.com"))
        assertNull(shownText(activity.window.decorView, "savedunpaid@example.com"))
        backToOrders(activity)

        // a second filter under the same name is refused: the dialog stays with its error
        val again = savePaidAs("Paid ones")
        assertNotNull(waitFor { again.findViewById<View>(R.id.errorTV).takeIf { it.isShown && again.isShowing } })
        tap(again.findViewById(R.id.dialog_filter_order_cancel_button))
        backToOrders(activity)

        // the saved filter's delete, under its swiped row, takes it off the Orders list
        val row = generateSequence(waitForText(activity, "Paid ones")) { it.parent as? View }.first { it is com.daimajia.swipe.SwipeLayout }
        (row as com.daimajia.swipe.SwipeLayout).open()
        row.findViewById<View>(R.id.item_saved_filter_delete).performClick()
        assertNotNull(waitFor { true.takeIf { shownText(activity.window.decorView, "Paid ones") == null } })
    }

    @Test
    fun sortingByTotalReordersAFilteredList() {
        for ((buyer, price) in listOf("sortbig@example.com" to 900, "sortsmall@example.com" to 1))
            call(api("orders").post("""{"email":"$buyer","paymentStatus":"AWAITING_PAYMENT","fulfillmentStatus":"AWAITING_PROCESSING",
                "items":[{"name":"Lamp","price":$price,"quantity":1}]}""".toRequestBody("application/json".toMediaType())))
        val activity = startOnOrders("sortsmall@example.com")
        tap(waitForText(activity, "Awaiting payment and shipment")!!)
        waitFor { activity.findViewById<View>(R.id.menu_filtered_sort)?.takeIf { it.isShown } }!!.performClick()
        val sheet = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        /** The buyer of the list's first order. */
        fun first() = allTexts(activity.window.decorView).firstOrNull { it.contains("sortbig@") || it.contains("sortsmall@") }

        // the total's row sorts by the total, downwards, then, tapped again, upwards
        tap(waitFor { shownText(sheet.window!!.decorView, "Total") } ?: throw AssertionError("sheet: " + allTexts(sheet.window!!.decorView) + sheet))
        assertNotNull(waitFor { first()?.takeIf { it.contains("sortbig@") } })
        tap(shownText(sheet.window!!.decorView, "Total")!!)
        assertNotNull(waitFor { first()?.takeIf { it.contains("sortsmall@") } })
        // the delivery date's row, tapped once, sorts downwards, and is reported so
        tap(shownText(sheet.window!!.decorView, "Delivery date")!!)
        val sorted = waitFor { com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).loggedEvents.lastOrNull { it.name == "order_list_sort_changed" }
            ?.params?.getString("sort_type")?.takeIf { it.startsWith("delivery") } }
        assertEquals("delivery_pickup_date_decrease", sorted)
        sheet.dismiss()
    }

    @Test
    fun thePickupScheduleListsAPickupOrderUnderItsDay() {
        val tomorrow = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", java.util.Locale.US).format(java.util.Date(System.currentTimeMillis() + 86_400_000))
        val orderId = JsonParser.parseString(call(api("orders").post("""{"email":"pickup@example.com","paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING",
            "pickupTime":"$tomorrow","shippingOption":{"shippingMethodName":"Store pickup","fulfillmentType":"PICKUP","isPickup":true},
            "items":[{"name":"Lamp","price":5,"quantity":1}]}""".toRequestBody("application/json".toMediaType())))).asJsonObject.get("orderId").asString
        val activity = startOnOrders("pickup@example.com")
        openOrder(activity, "pickup@example.com")

        // the order made ready for pickup is counted on the Orders list, whose pickup row opens the schedule
        tap(waitFor { activity.findViewById<View>(R.id.layout_order_details_action_mark_as_ready_for_pickup)?.takeIf { it.isShown } }!!)
        assertEquals("READY_FOR_PICKUP", serverField(orderId, "fulfillmentStatus", "READY_FOR_PICKUP"))
        // the schedule lists the orders the app has stored, so it opens once the app has stored the order as ready
        assertNotNull(waitFor { app.orders.pickup.OrdersStorage().getOrderDetails(orderId).order.fulfillmentStatus
            .takeIf { it == com.ecwid.android.data.orders.objects.status.FulfillmentStatus.ReadyForPickup } })
        @Suppress("DEPRECATION") activity.onBackPressed()
        tap(waitFor { activity.findViewById<View>(R.id.view_orders_filter_for_pickup_item)?.takeIf { it.isShown } }!!)
        assertNotNull("schedule: " + allTexts(activity.window.decorView), waitForText(activity, orderId))
        assertNotNull(waitForText(activity, "Tomorrow"))
        // the schedule's list tells the screen once, however many states the store sent it (a pull-to-refresh sends two)
        app.fulfillment.FulfillmentHolder.instance.onAction(app.fulfillment.OrderAction.Load(fulfillment.PickupScheduleState.ViewType.SCHEDULED))
        val pager = (activity.findViewById<RecyclerView>(R.id.fragment_pickup_schedule_recycler_view).adapter as app.pickup.PickupScheduleAdapter).adapter!!
        assertEquals(1, pager.listeners.count { it is app.pickup.ScheduleListObserver })
    }

    @Test
    fun creatingAnOrderWithACustomItemPlacesItOnTheServer() {
        // a store with a product in its catalogue, which the item picker lists under its custom item row
        call(api("products").post("""{"name":"Green scarf","price":30,"sku":"SCARF-1","quantity":4}""".toRequestBody("application/json".toMediaType())))
        placeOrder("editor@example.com", "Ed Editor")
        val activity = startOnOrders("editor@example.com")

        tap(activity.findViewById<View>(R.id.fragment_orders_button_create)!!)
        addCustomItem(activity, "Gift wrap", "4.50", "2")
        tapCreate(activity)

        // the server holds the order with the item, totalled by its calculation
        val created = waitFor { JsonParser.parseString(call(api("orders"))).asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
            .firstOrNull { o -> o.getAsJsonArray("items")?.any { it.asJsonObject.get("name").asString == "Gift wrap" } == true } }
        assertNotNull(created)
        assertEquals(9.0, created!!.get("total").asDouble, 0.001)
        // and the app opens the new order, with the item's line total
        assertNotNull(waitForText(activity, created.get("id").asString))
        assertNotNull(waitForText(activity, "\$9.00"))
    }

    @Test
    fun creatingAnOrderWithACatalogueProductPlacesItOnTheServer() {
        placeOrder("picker@example.com", "Pia Picker")
        val activity = startOnOrders("picker@example.com")

        tap(activity.findViewById<View>(R.id.fragment_orders_button_create)!!)
        tap(waitFor { activity.findViewById<View>(R.id.fragment_order_editor_add_products_button)?.takeIf { it.isShown } }!!)
        // the product picked from the catalogue opens its item screen, whose save hands it to the editor
        tap(waitForText(activity, "Wool hat")!!)
        tap(waitForText(activity, "Save")!!)
        assertNotNull(waitFor { activity.findViewById<View>(R.id.fragment_order_editor_create_save_button)?.takeIf { it.isShown } })
        assertNotNull(waitForText(activity, "SKU: HAT-1"))
        tapCreate(activity)

        // the server holds the order with the product, at its catalogue price
        val created = waitFor { JsonParser.parseString(call(api("orders"))).asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
            .firstOrNull { o -> o.getAsJsonArray("items")?.any { it.asJsonObject.get("sku")?.asString == "HAT-1" } == true } }
        assertNotNull(created)
        val item = created!!.getAsJsonArray("items").first { it.asJsonObject.get("sku").asString == "HAT-1" }.asJsonObject
        assertEquals("Wool hat", item.get("name").asString)
        assertEquals(15.0, created.get("total").asDouble, 0.001)
        // and the app opens the new order
        assertNotNull(waitForText(activity, created.get("id").asString))
    }

    @Test
    fun theFiltersCouponListShowsTheStoresCoupons() {
        placeOrder("couponlist@example.com", "Cole Coupon")
        val activity = startOnOrders("couponlist@example.com")
        // the Coupons section brings the store's coupons, then the Orders filter lists them to choose from
        val sections = activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!
        assertNotNull(waitFor(10) { sections.findViewById<View>(R.id.item_discount_coupons)!!.performClick(); waitFor(50) { shownText(activity.window.decorView, "Winter sale") } })
        sections.findViewById<View>(R.id.item_orders)!!.performClick()

        tap(waitFor { activity.findViewById<View>(R.id.menu_item_orders_filter)?.takeIf { it.isShown } }!!)
        tap(waitForText(activity, "Discount coupon")!!)
        assertNotNull("coupons: " + allTexts(activity.window.decorView), waitForText(activity, "WINTER5"))
    }

    @Test
    fun theQuickFilterListsThePaidOrdersAwaitingShipment() {
        val paidId = placeOrder("quickpaid@example.com", "Quinn Paid", "PAID")
        placeOrder("quickunpaid@example.com", "Quentin Unpaid")
        val activity = startOnOrders("quickunpaid@example.com")

        // the quick filter above the list opens the list of orders paid and not yet shipped
        tap(waitForText(activity, "Paid, awaiting shipment")!!)
        assertNotNull(waitFor { shownText(activity.window.decorView, "#$paidId") })
        assertNotNull(shownText(activity.window.decorView, "quickpaid@example.com"))
        assertNull(shownText(activity.window.decorView, "quickunpaid@example.com"))
    }

    @Test
    fun editingAnOrderAddsAnItemOnTheServer() {
        // a store with a product in its catalogue, which the item picker lists under its custom item row
        call(api("products").post("""{"name":"Red cap","price":20,"sku":"CAP-1","quantity":3}""".toRequestBody("application/json".toMediaType())))
        val orderId = placeOrder("edit@example.com", "Edna Edit")
        val activity = startOnOrders("edit@example.com")
        openOrder(activity, "edit@example.com")

        // the details' edit item opens the order in the editor, where a custom item is added
        activity.findViewById<View>(R.id.menu_order_details_item_edit)!!.performClick()
        addCustomItem(activity, "Wrapping paper", "10.00", "1")
        tapCreate(activity)

        // the server's order holds both items, totalled again
        val items = { serverOrder(orderId).getAsJsonArray("items").map { it.asJsonObject.get("name").asString } }
        assertNotNull(waitFor { items().takeIf { "Wrapping paper" in it } })
        assertEquals(listOf("Blue mug", "Wrapping paper"), items().sorted())
        assertEquals(35.0, serverOrder(orderId).get("total").asDouble, 0.001)
        // and the app is back on the order's details, which list the new item
        assertNotNull(waitFor { shownText(activity.window.decorView, "Wrapping paper")?.takeIf { activity.findViewById<View>(R.id.layout_order_details_payment_status)?.isShown == true } })
    }

    @Test
    fun anOrderCreatedForAChosenCustomerIsTheirsOnTheServer() {
        call(api("customers").post("""{"email":"chosen@example.com","name":"Chloe Chosen"}""".toRequestBody("application/json".toMediaType())))
        call(api("products").post("""{"name":"Tote bag","price":8,"sku":"TOTE-1","quantity":5}""".toRequestBody("application/json".toMediaType())))
        placeOrder("chooser@example.com", "Cy Chooser")
        val activity = startOnOrders("chooser@example.com")

        // the editor's customer button lists the store's customers; the one tapped is the order's
        tap(activity.findViewById<View>(R.id.fragment_orders_button_create)!!)
        tap(waitFor { activity.findViewById<View>(R.id.fragment_order_editor_add_customer_button)?.takeIf { it.isShown } }!!)
        tap(waitForText(activity, "Chloe Chosen")!!)
        assertNotNull(waitFor { shownText(activity.window.decorView, "chosen@example.com")?.takeIf { activity.findViewById<View>(R.id.fragment_order_editor_create_save_button)?.isShown == true } })
        tap(waitFor { activity.findViewById<View>(R.id.fragment_order_editor_add_products_button)?.takeIf { it.isShown } }!!)
        tap(waitForText(activity, "Tote bag")!!)
        tap(waitForText(activity, "Save")!!)
        assertNotNull(waitForText(activity, "SKU: TOTE-1"))
        tapCreate(activity)

        val created = waitFor { JsonParser.parseString(call(api("orders"))).asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
            .firstOrNull { o -> o.getAsJsonArray("items")?.any { it.asJsonObject.get("sku")?.asString == "TOTE-1" } == true } }
        assertNotNull(created)
        assertEquals("chosen@example.com", created!!.get("email").asString)
        // and the app opens the new order
        assertNotNull(waitForText(activity, created.get("id").asString))
    }
}
