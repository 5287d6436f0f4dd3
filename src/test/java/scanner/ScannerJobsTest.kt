package scanner

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import orders.PaidStoreJobsTest
import orders.allTexts
import orders.findShown
import orders.shownText
import orders.tap
import orders.waitFor
import orders.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The barcode scanning jobs of a paid store on the stand-in server, from the app's stored session on a
 * device with a camera: the camera stand-in sees a printed barcode, and the scanned code goes where the
 * screen that opened the scanner puts it (the order being created, a tracking number, a product's UPC).
 */
@RunWith(RobolectricTestRunner::class)
class ScannerJobsTest : PaidStoreJobsTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun takePaymentsFirst() = takePayments()
    }

    private fun post(path: String, body: String): JsonObject =
        JsonParser.parseString(call(api(path).post(body.toRequestBody("application/json".toMediaType())))).asJsonObject

    /** The device has a back camera the app may use. */
    @Before
    fun camera() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        device.Host.camera(app)
    }

    @After
    fun forgetCamera() {
        System.clearProperty("stub.camera.image")
        // nor does the next test start with results a screen of this one left on the event bus
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
    }

    /** The app on the section of the bottom bar's [item] (a restarted app reopens its last screen; back leads to the sections). */
    private fun startOnSection(item: Int): EcwidActivity {
        val activity = startApp()
        var bar = waitForShown(activity, R.id.fragment_sections_bottom_navigation)
        @Suppress("DEPRECATION")
        repeat(5) { if (bar == null) { activity.onBackPressed(); bar = waitForShown(activity, R.id.fragment_sections_bottom_navigation) } }
        tap(bar?.findViewById<View>(item) ?: throw AssertionError("no sections: " + allTexts(activity.window.decorView)))
        return activity
    }

    /** The shown view with [id] (hidden screens below hold views with the same ids). */
    private fun shownById(root: View, id: Int): View? {
        if (root.isShown && root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shownById(root.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun waitForShown(activity: EcwidActivity, id: Int) = waitFor { shownById(activity.window.decorView, id) }

    @Test
    fun scanningAProductsBarcodeInTheOrderEditorAddsTheProductToTheOrder() {
        post("products", """{"name":"Blue mug","price":12.5,"sku":"MUG-1","quantity":5,"attributes":[{"id":1,"name":"UPC","type":"UPC","value":"4006381333931","show":"DESCR"}]}""")
        post("products", """{"name":"Green scarf","price":30,"sku":"SCARF-1","quantity":4}""")
        val activity = startOnSection(R.id.item_orders)
        tap(waitForShown(activity, R.id.fragment_orders_button_create)!!)
        tap(waitForShown(activity, R.id.fragment_order_editor_add_products_button)!!)
        // the product picker's scan item opens the camera, which sees the mug's label
        cameraSees("4006381333931", BarcodeFormat.EAN_13)
        waitForShown(activity, R.id.menu_select_order_item_scanner)!!.performClick()

        // the scanned product comes up as the order's new item; saved, the new order lists it
        assertNotNull(waitForText(activity, "SKU: MUG-1"))
        waitForShown(activity, R.id.editor_toolbar_menu_item_primary_button)!!.performClick()
        assertNotNull(waitForShown(activity, R.id.fragment_order_editor_create_save_button))
        val texts = allTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Blue mug" in texts && "\$12.50" in texts && "Green scarf" !in texts)
    }

    @Test
    fun scanningAnOrdersCodeInTheOrdersSearchOpensTheOrder() {
        val order = post("orders", """{"email":"slip@example.com","paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING","paymentMethod":"Cash",
            "billingPerson":{"name":"Sly Slip","phone":"555-0100"},"items":[{"name":"Blue mug","sku":"MUG-1","price":12.5,"quantity":1}]}""")
        val activity = startOnOrders("slip@example.com")

        // the search bar's scan button opens the camera, which sees the order's code on its packing slip
        cameraSees("ORDER-" + order.get("orderNumber").asString, BarcodeFormat.CODE_128)
        waitForShown(activity, R.id.menu_item_orders_search)!!.performClick()
        tap(waitForShown(activity, R.id.v_toolbar_search_scan)!!)
        assertNotNull(waitFor { (shownById(activity.window.decorView, R.id.layout_order_details_text_view_order_number) as TextView?)
            ?.takeIf { it.text.toString() == order.get("orderId").asString } })
    }

    @Test
    fun scanningTheCodeOfAnOrderTheStoreLacksOffersTheCodeAsUnknown() {
        post("orders", """{"email":"lost@example.com","paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING","paymentMethod":"Cash",
            "billingPerson":{"name":"Lou Lost","phone":"555-0101"},"items":[{"name":"Blue mug","sku":"MUG-1","price":12.5,"quantity":1}]}""")
        val activity = startOnOrders("lost@example.com")

        // a packing slip of an order number this store does not hold: no order opens, the code is offered as unknown
        cameraSees("ORDER-987654", BarcodeFormat.CODE_128)
        waitForShown(activity, R.id.menu_item_orders_search)!!.performClick()
        tap(waitForShown(activity, R.id.v_toolbar_search_scan)!!)
        assertNotNull(waitFor { (shownById(activity.window.decorView, R.id.upc) as TextView?)?.takeIf { it.text.toString() == "ORDER-987654" } })
    }

    @Test
    fun scannedTrackingNumberIsSavedAsTheOrdersTrackingNumber() {
        val orderId = post("orders", """{"email":"track@example.com","paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING","paymentMethod":"Cash",
            "billingPerson":{"name":"Tom Tracker","phone":"555-0100"},"items":[{"name":"Blue mug","sku":"MUG-1","price":12.5,"quantity":2}]}""").get("orderId").asString
        val activity = startOnOrders("track@example.com")
        openOrder(activity, "track@example.com")
        tap(waitForShown(activity, R.id.layout_order_details_action_add_track_number)!!)

        // the tracking number screen's scan button opens the camera, which sees the parcel's label
        cameraSees("1Z999AA10123456784", BarcodeFormat.CODE_128)
        tap(waitForShown(activity, R.id.fragment_order_tracking_button_widget_scan)!!)
        val field = waitFor { shownById(activity.window.decorView, R.id.fragment_order_tracking_edit_text_widget_tracking_number)
            ?.let { findShown(it, EditText::class.java) }?.takeIf { it.text.toString() == "1Z999AA10123456784" } }
        assertNotNull("the scanned code is the tracking number", field)
        tap(field!!)
        waitForShown(activity, R.id.editor_toolbar_menu_item_primary_button)!!.performClick()

        assertEquals("1Z999AA10123456784", waitFor {
            JsonParser.parseString(call(api("orders/$orderId"))).asJsonObject.get("trackingNumber")?.asString?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun scannedBarcodeIsSavedAsTheProductsUpc() {
        post("products", """{"name":"Amber apron","price":15,"sku":"APRON-1","quantity":3,"attributes":[{"id":1,"name":"UPC","type":"UPC","value":"0012345678905","show":"DESCR"}]}""")
        val activity = startOnSection(R.id.item_products)
        var row = waitForText(activity, "Amber apron")!!
        while (row.id != R.id.item_product_linear_layout_container) row = row.parent as View
        tap(row)
        // the product's edit menu answers once its page is up
        waitFor { shownById(activity.window.decorView, R.id.fragment_card_widget_pager_view_pager)?.let { shownText(it, "Amber apron") } }!!
        waitForShown(activity, R.id.menu_product_details_item_edit)!!.performClick()
        tap(waitForText(activity, "Inventory")!!)

        // the UPC field's scan icon opens the camera, which sees the new label
        cameraSees("4006381333931", BarcodeFormat.EAN_13)
        val upc = waitForShown(activity, R.id.fragment_product_stock_edit_text_upc)!!
        tap(upc.findViewById<View>(R.id.one_line_value_input_value_icon)!!)
        val field = upc.findViewById<EditText>(R.id.one_line_value_input_value)!!
        assertNotNull("the scanned code fills the UPC field", waitFor { field.takeIf { it.isShown && it.text.toString() == "4006381333931" } })
        tap(field)
        waitForShown(activity, R.id.editor_toolbar_menu_item_primary_button)!!.performClick()

        val saved = waitFor { JsonParser.parseString(call(api("products?sku=APRON-1"))).asJsonObject.getAsJsonArray("items")[0].asJsonObject
            .getAsJsonArray("attributes").map { it.asJsonObject }.firstOrNull { it.get("id").asLong == 1L }?.get("value")?.asString?.takeIf { it == "4006381333931" } }
        assertEquals("4006381333931", saved)
    }
}
