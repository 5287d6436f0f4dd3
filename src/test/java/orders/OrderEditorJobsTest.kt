package orders

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The order editor's jobs not covered by the Orders tests, as a merchant does them: a paid store on the
 * stand-in server, the app started from a stored session, the editor opened from the Orders section.
 */
@RunWith(RobolectricTestRunner::class)
class OrderEditorJobsTest : PaidStoreJobsTest() {

    companion object {
        /** The catalogue product the editor picks (one to ship), on the server before the app's first start reads the catalogue. */
        @JvmStatic
        @BeforeClass
        fun createCatalogue() {
            call(api0("products").post("""{"name":"Linen apron","price":18,"sku":"APRON-1","quantity":9,"isShippingRequired":true}""".toRequestBody("application/json".toMediaType())))
        }

        private fun api0(path: String) = okhttp3.Request.Builder().url(server.baseUrl() + "api/v3/$storeId/$path").header("Authorization", "Bearer $token")
    }

    /** The shown view with [id] (hidden screens below hold views with the same ids). */
    private fun shownById(root: View, id: Int): View? {
        if (root.isShown && root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shownById(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * The back end dates its changes in whole seconds, and the app syncs orders when the store's
     * latest change date moved: an order placed in the second of the previous test's last change
     * would wait for the next change. Each test starts in a second of its own.
     */
    @org.junit.Before
    fun nextSecond() = Thread.sleep(1000 - System.currentTimeMillis() % 1000 + 50)

    /** Saved, a screen is left by its toolbar's back arrow. */
    private fun leaveByBackArrow(activity: EcwidActivity) {
        waitFor(10) { null }
        tap(waitFor { shownById(activity.window.decorView, R.id.card_widget_navigation_toolbar)?.let { findShown(it, android.widget.ImageButton::class.java) } }!!)
    }

    /** The shown text field whose hint reads [hint]. */
    private fun field(activity: EcwidActivity, hint: String): EditText = waitFor {
        fun find(v: View): EditText? {
            if (v.isShown && v is EditText && (v.hint?.toString() == hint || (v.parent?.parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString() == hint)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        find(activity.window.decorView)
    } ?: throw AssertionError("no field $hint: " + allTexts(activity.window.decorView))

    private fun type(activity: EcwidActivity, hint: String, text: String) {
        val f = field(activity, hint)
        f.requestFocus()
        f.setText(text)
        ShadowLooper.idleMainLooper()
    }

    /** The row reading [text] of the shown list, scrolled into sight. */
    private fun pickFromList(activity: EcwidActivity, text: String): View {
        val list = waitFor { findShown(activity.window.decorView, androidx.recyclerview.widget.RecyclerView::class.java)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            shownText(list, text)?.let { return it }
        }
        throw AssertionError("no $text in " + allTexts(list))
    }

    /** Picks the catalogue's [product] into the order in the editor: its item screen's save hands it to the editor. */
    private fun addProduct(activity: EcwidActivity, product: String) {
        tap(waitFor { activity.findViewById<View>(R.id.fragment_order_editor_add_products_button)?.takeIf { it.isShown } }!!)
        tap(waitForText(activity, product)!!)
        tap(waitForText(activity, "Save")!!)
        assertNotNull(waitFor { shownText(activity.window.decorView, product)?.takeIf { activity.findViewById<View>(R.id.fragment_order_editor_create_save_button)?.isShown == true } })
    }

    /** Taps the order editor's create button once the editor is done recalculating its totals. */
    private fun tapCreate(activity: EcwidActivity) {
        tapInEditor(waitFor { activity.findViewById<View>(R.id.fragment_order_editor_create_save_button)?.takeIf { shownText(activity.window.decorView, "Recalculating totals") == null } }!!)
    }

    /** Taps [view] of the order editor once the editor is scrolled until it is in the middle. */
    private fun tapInEditor(view: View) {
        val editor = generateSequence(view.parent as View) { it.parent as? View }.first { it is androidx.core.widget.NestedScrollView }
        val at = IntArray(2).also { view.getLocationInWindow(it) }[1] - IntArray(2).also { editor.getLocationInWindow(it) }[1]
        editor.scrollBy(0, at - editor.height / 2)
        ShadowLooper.idleMainLooper()
        tap(view)
    }

    /** The order on the server holding an item named [item]. */
    private fun createdWith(item: String): JsonObject? = waitFor { JsonParser.parseString(call(api("orders"))).asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
        .firstOrNull { o -> o.getAsJsonArray("items")?.any { it.asJsonObject.get("name").asString == item } == true } }

    @Test
    fun theAddressesEditedInTheEditorAreThePlacedOrders() {
        placeOrder("billing@example.com", "Bill Ing")
        val activity = startOnOrders("billing@example.com")
        tap(activity.findViewById<View>(R.id.fragment_orders_button_create)!!)
        // a product to ship offers the shipping address
        addProduct(activity, "Linen apron")
        tap(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_shipping_address_one_line_view) }!!)
        type(activity, "Full name", "Sam Shipping")
        type(activity, "Address", "3 Oak Road")
        type(activity, "City", "Austin")
        type(activity, "ZIP or postal code", "73301")
        tap(waitFor { activity.window.decorView.findViewWithTag<View>(address.format.AddressFormatter.AddressField.COUNTRY_NAME)?.takeIf { it.isShown } }!!)
        tap(pickFromList(activity, "United States"))
        tap(field(activity, "State"))
        tap(pickFromList(activity, "Texas"))
        leaveByBackArrow(activity)
        assertNotNull(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_shipping_order_address_view)?.let { shownText(it, "3 Oak Road") } })

        tap(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_billing_address_one_line_view) }!!)
        type(activity, "Full name", "Bea Billing")
        type(activity, "Address", "12 Elm Street")
        type(activity, "City", "Toronto")
        type(activity, "ZIP or postal code", "M5V 2T6")
        // the country comes from the country picker
        tap(waitFor { activity.window.decorView.findViewWithTag<View>(address.format.AddressFormatter.AddressField.COUNTRY_NAME)?.takeIf { it.isShown } }!!)
        tap(pickFromList(activity, "Canada"))
        // the country's provinces are a list to pick from; the picked one saves the address
        tap(field(activity, "State"))
        tap(pickFromList(activity, "Ontario"))
        leaveByBackArrow(activity)
        // back on the editor, whose billing address card shows the address
        assertNotNull(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_billing_order_address_view)?.let { shownText(it, "12 Elm Street") } }
            ?: throw AssertionError(allTexts(activity.window.decorView).toString() + frags(activity.supportFragmentManager)))
        tapCreate(activity)

        val created = createdWith("Linen apron")!!
        val shipping = created.getAsJsonObject("shippingPerson")
        assertEquals("Sam Shipping", shipping.get("name").asString)
        assertEquals("3 Oak Road", shipping.get("street").asString)
        assertEquals("US", shipping.get("countryCode").asString)
        assertEquals("TX", shipping.get("stateOrProvinceCode").asString)
        val billing = created.getAsJsonObject("billingPerson")
        assertEquals("Bea Billing", billing.get("name").asString)
        assertEquals("12 Elm Street", billing.get("street").asString)
        assertEquals("Toronto", billing.get("city").asString)
        assertEquals("CA", billing.get("countryCode").asString)
        assertEquals("ON", billing.get("stateOrProvinceCode").asString)
    }

    @Test
    fun aCustomerCreatedFromTheEditorIsTheNewOrdersCustomer() {
        call(api("products").post("""{"name":"Felt hat","price":11,"sku":"HAT-2","quantity":4}""".toRequestBody("application/json".toMediaType())))
        placeOrder("newcomer@example.com", "Nia Newcomer")
        val activity = startOnOrders("newcomer@example.com")
        tap(activity.findViewById<View>(R.id.fragment_orders_button_create)!!)
        addProduct(activity, "Felt hat")

        // the customer list's add button opens the customer form, whose customer comes back to the editor
        tap(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_add_customer_button) }!!)
        tap(waitFor { shownById(activity.window.decorView, R.id.fragment_customers_list_floating_button) }!!)
        val form = waitFor { shownById(activity.window.decorView, R.id.customer_creation_add_button)?.rootView }!!
        form.findViewById<View>(R.id.customer_creation_email)!!.findViewById<TextView>(R.id.content)!!.text = "fresh@example.com"
        form.findViewById<View>(R.id.customer_creation_name)!!.findViewById<TextView>(R.id.content)!!.text = "Fay Fresh"
        tap(form.findViewById(R.id.customer_creation_add_button))
        assertNotNull(waitFor { shownText(activity.window.decorView, "fresh@example.com")?.takeIf { activity.findViewById<View>(R.id.fragment_order_editor_create_save_button)?.isShown == true } }
            ?: throw AssertionError(allTexts(activity.window.decorView).toString() + frags(activity.supportFragmentManager)))
        tapCreate(activity)

        assertEquals("fresh@example.com", createdWith("Felt hat")!!.get("email").asString)
    }

    @Test
    fun theTrackingNumberGivenInTheEditorIsThePlacedOrders() {
        call(api("products").post("""{"name":"Parcel","price":7,"sku":"PARCEL-1","quantity":5,"isShippingRequired":true}""".toRequestBody("application/json".toMediaType())))
        placeOrder("tracking@example.com", "Tracy King")
        val activity = startOnOrders("tracking@example.com")
        tap(activity.findViewById<View>(R.id.fragment_orders_button_create)!!)
        // a catalogue product to ship offers the tracking number row
        addProduct(activity, "Parcel")

        // (the row is the editor's last, under its bottom bar on this small screen: it is clicked, as a toolbar item is)
        waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_tracking_number_one_line_view) }!!.performClick()
        val field = waitFor { findShown(activity.window.decorView, EditText::class.java) }!!
        tap(field)
        field.setText("1Z999AA10123456784")

        waitFor { shownById(activity.window.decorView, R.id.editor_toolbar_menu_item_primary_button) }!!.performClick()
        leaveByBackArrow(activity)
        // back on the editor, whose tracking row shows the number
        assertNotNull(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_tracking_number_one_line_view)?.let { shownText(it, "1Z999AA10123456784") } }
            ?: throw AssertionError(allTexts(activity.window.decorView).toString() + frags(activity.supportFragmentManager)))
        tapCreate(activity)

        val created = createdWith("Parcel")!!
        assertEquals("1Z999AA10123456784", created.get("trackingNumber").asString)
    }

    @Test
    fun changingAnItemsQuantityInTheEditorChangesTheOrderOnTheServer() {
        val orderId = placeOrder("quantity@example.com", "Quincy Quant")
        val activity = startOnOrders("quantity@example.com")
        openOrder(activity, "quantity@example.com")

        // the details' edit item opens the order in the editor, whose item row opens the item screen
        activity.findViewById<View>(R.id.menu_order_details_item_edit)!!.performClick()
        tap(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_recycler_view_order_items)?.let { shownText(it, "Blue mug") } }
            ?: throw AssertionError(allTexts(activity.window.decorView).toString() + frags(activity.supportFragmentManager)))
        val quantity = waitFor { shownById(activity.window.decorView, R.id.fragment_order_item_long_edit_text_widget_quantity)?.let { findShown(it, EditText::class.java) } }
            ?: throw AssertionError(allTexts(activity.window.decorView).toString() + frags(activity.supportFragmentManager))
        tap(quantity)
        quantity.setText("3")
        waitFor { shownById(activity.window.decorView, R.id.editor_toolbar_menu_item_primary_button) }!!.performClick()
        // back on the editor, totalled again
        assertNotNull(waitForText(activity, "Total: \$37.50"))
        tapCreate(activity)

        assertNotNull(waitFor { serverOrder(orderId).getAsJsonArray("items").get(0).asJsonObject.get("quantity").asInt.takeIf { it == 3 } })
        assertEquals(37.5, serverOrder(orderId).get("total").asDouble, 0.001)
    }

    @Test
    fun directionsToTheCustomerOpenTheMapsAppAtTheShippingAddress() {
        // an order the store delivers itself, to the buyer's address
        val body = """{"email":"route@example.com","paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING",
            "billingPerson":{"name":"Rudy Route","phone":"555-0111"},
            "shippingPerson":{"name":"Rudy Route","street":"5 Oak Lane","city":"Portland","countryCode":"US","postalCode":"97201","phone":"555-0111"},
            "shippingOption":{"shippingMethodName":"Local delivery","shippingRate":3,"fulfillmentType":"DELIVERY"},
            "items":[{"name":"Blue mug","price":12.5,"quantity":1}]}"""
        call(api("orders").post(body.toRequestBody("application/json".toMediaType())))
        // the device has a maps app
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        val activity = startOnOrders("route@example.com")
        openOrder(activity, "route@example.com")
        val started = org.robolectric.Shadows.shadowOf(activity.application).apply { clearNextStartedActivities() }

        tap(waitFor { shownById(activity.window.decorView, R.id.layout_order_details_direction) }
            ?: throw AssertionError(allTexts(activity.window.decorView).toString()))
        // the sheet lists the maps app
        tap(waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { shownText(it, "Google Maps") } }!!)

        val maps = waitFor { started.nextStartedActivity }!!
        assertEquals(android.content.Intent.ACTION_VIEW, maps.action)
        assertEquals("com.google.android.apps.maps", maps.`package`)
        assertTrue(maps.data!!.schemeSpecificPart, maps.data!!.schemeSpecificPart.contains("5 Oak Lane"))
    }

    @Test
    fun theCartsRecoverySettingsShowTheCartsAndTurnOnReminders() {
        // two checkouts left unfinished, one of which became an order
        val carts = listOf("cart1@example.com" to "Cara One", "cart2@example.com" to "Cato Two").map { (buyer, name) ->
            JsonParser.parseString(call(api("carts").post("""{"email":"$buyer","billingPerson":{"name":"$name"},"total":30,"items":[{"name":"Green scarf","price":30,"quantity":1}]}"""
                .toRequestBody("application/json".toMediaType())))).asJsonObject.get("id").asString
        }
        call(api("carts/${carts[1]}/place").post("{}".toRequestBody("application/json".toMediaType())))
        val activity = startApp()
        val bar = waitFor { activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)?.takeIf { it.isShown } }!!
        tap(bar.findViewById<View>(R.id.item_store)!!)
        tap(waitFor { activity.findViewById<View>(R.id.fragment_store_section_abandoned_carts)?.takeIf { it.isShown } }!!)

        // the carts list's head: the count of the store's abandoned carts and the sum recovered
        val count = waitFor { shownById(activity.window.decorView, R.id.fragment_abandoned_carts_text_view_statistics_total_abandoned_carts_count) as? TextView }
            ?: throw AssertionError(allTexts(activity.window.decorView).toString() + frags(activity.supportFragmentManager))
        assertNotNull(waitFor { count.text.toString().takeIf { it == "2" } })
        assertEquals("\$30.00", (shownById(activity.window.decorView, R.id.fragment_abandoned_carts_text_view_statistics_total_redeem_sum) as TextView).text.toString())
        // the reminders switch turns on the store's automatic reminders
        val switch = shownById(activity.window.decorView, R.id.fragment_abandoned_carts_switch_recover_abandoned_carts) as android.widget.CompoundButton
        assertFalse(switch.isChecked)
        tap(switch)
        assertNotNull(waitFor { JsonParser.parseString(call(api("profile"))).asJsonObject.getAsJsonObject("settings").getAsJsonObject("abandonedSales")
            ?.get("autoAbandonedSalesRecovery")?.asBoolean?.takeIf { it } })
    }
}
