package scanner

import android.Manifest
import android.hardware.camera2.CameraManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.account2.RepositoryFeature
import com.ecwid.android.EcwidApplication
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The barcode scanning jobs of a paid store on the stand-in server, from the app's stored session on a
 * device with a camera: the camera stand-in sees a printed barcode, and the scanned code goes where the
 * screen that opened the scanner puts it (the order being created, a tracking number, a product's UPC).
 */
@RunWith(RobolectricTestRunner::class)
class ScannerJobsTest : StandInAppTest() {

    companion object {
        private var storeId = 0L
        private lateinit var token: String
        private const val email = "scan@example.com"
        /** The stored session lives in the in-memory database, which outlives each test's application. */
        private var sessionStored = false

        /** A paid store on the server (started by [StandInAppTest]) before the app starts. */
        @JvmStatic
        @BeforeClass
        fun createStore() {
            val created = JsonParser.parseString(call(Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
                .post("""{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}""".toRequestBody("application/json".toMediaType())))).asJsonObject
            storeId = created.get("id").asLong
            token = created.get("token").asString
            server.setSubscription(storeId, "ACTIVE")
            sessionStored = false
        }

        private fun call(request: Request.Builder): String =
            OkHttpClient().newCall(request.header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test").build()).execute().use { it.body!!.string() }
    }

    private fun api(path: String) = Request.Builder().url(server.baseUrl() + "api/v3/$storeId/$path").header("Authorization", "Bearer $token")

    private fun post(path: String, body: String): JsonObject =
        JsonParser.parseString(call(api(path).post(body.toRequestBody("application/json".toMediaType())))).asJsonObject

    private var started: org.robolectric.android.controller.ActivityController<EcwidActivity>? = null

    @After
    fun closeApp() {
        System.clearProperty("stub.camera.image")
        // the orders sync under way ends before the app closes
        waitFor { true.takeUnless { app.orders2.OrdersModel.isSyncRunning() } }
        // the app is closed as a device closes it (its camera with it), so its navigator leaves with the activity
        started?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        // a new process starts with no navigation waiting for a screen
        app.navigation2.ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        // the next test starts on its own screens, not on the one this one showed last
        app.quanedex.LastScreenStore().lastScreen = null
        // nor with results a screen of this one left on the event bus
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
    }

    /** What the camera sees: [code] printed as a [format] barcode (the camera stand-in reads the image file). */
    private fun cameraSees(code: String, format: BarcodeFormat) {
        val matrix = MultiFormatWriter().encode(code, format, 400, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        val file = File.createTempFile("frame", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("stub.camera.image", file.path)
    }

    /** The app from the stored session of the paid store, on a device with a back camera the app may use. */
    private fun startApp(): EcwidActivity {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        // the app's modules, set up once per process, start what they launch from this process's application
        RepositoryFeature.application = app
        if (!sessionStored) app.trackEvent(storeId, token, email)
        sessionStored = true
        org.koin.core.context.GlobalContext.get().get<app.orderstatus.data.OrderStatusRepository>()
        ShadowLooper.idleMainLooper()
        return Robolectric.buildActivity(EcwidActivity::class.java).setup().also { started = it }.get()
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

    /** The order list's rows of the newest orders, pulled down until [buyer]'s order is fetched. */
    private fun openOrder(activity: EcwidActivity, buyer: String) {
        val swipe = waitFor { findShown(activity.findViewById(R.id.fragment_sections_orders_section_container)!!, androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java) }!!
        val refresh = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orders_list)!!
        var row: View? = null
        repeat(5) {
            row = row ?: waitFor(50) { list.scrollToPosition(1); shownText(list, buyer) }
            if (row == null) { swipe.isRefreshing = true; refresh.onRefresh() }
        }
        tap(row!!)
        assertNotNull(waitForShown(activity, R.id.layout_order_details_payment_status))
    }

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
    fun scannedTrackingNumberIsSavedAsTheOrdersTrackingNumber() {
        val orderId = post("orders", """{"email":"track@example.com","paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING","paymentMethod":"Cash",
            "billingPerson":{"name":"Tom Tracker","phone":"555-0100"},"items":[{"name":"Blue mug","sku":"MUG-1","price":12.5,"quantity":2}]}""").get("orderId").asString
        val activity = startOnSection(R.id.item_orders)
        openOrder(activity, "track@example.com")
        activity.findViewById<View>(R.id.menu_order_details_item_edit)!!.performClick()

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
        val inventory = waitFor(20) { waitForShown(activity, R.id.menu_product_details_item_edit)?.performClick(); waitFor(20) { shownText(activity.window.decorView, "Inventory") } }!!
        tap(inventory)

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
