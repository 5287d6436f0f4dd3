package people

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ecwid.android.EcwidApplication
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import orders.waitFor
import start.StandInAppTest

/**
 * The category tree with its products, the add-to-category menu and the coupon editor, as a store owner
 * uses them: from a stored session of a paid store on the stand-in server, through the app's own screens.
 */
@RunWith(RobolectricTestRunner::class)
// the app's state outlives each test's application, so the tests run in one fixed order
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CatalogAndCouponEditorJobsTest : StandInAppTest() {

    private var storeId = 0L
    private lateinit var token: String

    private fun call(method: String, path: String, body: String? = null): String {
        val request = Request.Builder().url(server.baseUrl() + "api/v3/" + path)
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
        if (path != "stores?returnApiToken=true") request.header("Authorization", "Bearer $token")
        request.method(method, body?.toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    private fun post(path: String, body: String): Long = JsonParser.parseString(call("POST", "$storeId/$path", body)).asJsonObject.get("id").asLong

    /** A new paid store on the server with [seed] written through its REST routes, its session stored. */
    private fun newStore(seed: () -> Unit) {
        val email = "owner${System.nanoTime()}@example.com"
        val created = JsonParser.parseString(call("POST", "stores?returnApiToken=true", """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}""")).asJsonObject
        storeId = created.get("id").asLong
        token = created.get("token").asString
        server.setSubscription(storeId, "ACTIVE")
        seed()
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(storeId, token, email)
        ShadowLooper.idleMainLooper()
    }

    private var started: org.robolectric.android.controller.ActivityController<EcwidActivity>? = null

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        app.navigation2.ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        // the next test starts on its own screens, not on the one this one showed last
        app.quanedex.LastScreenStore().lastScreen = null
        // the next store's data, stamped to the second, is written after this store's last change
        Thread.sleep(1000)
        app.stats.LatestStatsModel.latestStats = null
        Thread { app.stats2.LatestStatsStorage.resetAll() }.apply { start() }.join()
    }

    /** The main screen; the first start in a process loads the whole app, so the bound is generous. */
    private fun mainScreen(): EcwidActivity {
        started = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        val activity = started!!.get()
        assertNotNull(waitFor(400) { activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)?.takeIf { it.isShown } })
        return activity
    }

    /** The shown TextView reading exactly [text]. */
    private fun exact(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) exact(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(v: View): List<String> = orders.allTexts(v)

    /** Taps the shown text as a finger does (a dialog on top first): the nearest clickable view holding it takes the tap. */
    private fun tapText(activity: EcwidActivity, text: String) {
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        var v = waitFor { dialog()?.let { exact(it, text) } ?: exact(activity.window.decorView, text) }
            ?: throw AssertionError("'$text' is not on screen: " + texts(activity.window.decorView))
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun edit(field: View): EditText = orders.findShown(field, EditText::class.java)!!

    /** Kitchen holds a pan and the subcategory Cups, which holds a mug; the categories screen is open. */
    private fun openCategories(): EcwidActivity {
        newStore {
            val kitchen = post("categories", """{"name":"Kitchen"}""")
            val cups = post("categories", """{"name":"Cups","parentId":$kitchen}""")
            post("categories", """{"name":"Books"}""")
            post("products", """{"name":"Blue mug","price":12.5,"sku":"MUG-1","categoryIds":[$cups]}""")
            post("products", """{"name":"Red pan","price":20,"sku":"PAN-1","categoryIds":[$kitchen]}""")
        }
        val activity = mainScreen()
        activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!.findViewById<View>(R.id.item_products)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.item_products_list_category_cell)?.takeIf { it.isShown } }!!.performClick()
        return activity
    }

    private fun serverCategories(): List<JsonObject> = JsonParser.parseString(call("GET", "$storeId/categories")).asJsonObject
        .getAsJsonArray("items").map { it.asJsonObject }

    @Test
    fun addMenuOfACategoryCreatesANewSubcategoryInIt() {
        val activity = openCategories()
        tapText(activity, "Kitchen")
        tapText(activity, "Cups")
        assertNotNull(waitFor { exact(activity.window.decorView, "Blue mug") })
        activity.findViewById<View>(R.id.fragment_categories_floating_action_button_create)!!.performClick()
        tapText(activity, "New subcategory")
        val name = waitFor { activity.findViewById<View>(R.id.fragment_category_creation_edit_category_name)?.takeIf { it.isShown } }!!
        edit(name).apply { requestFocus(); setText("Mugs") }
        tapText(activity, "Save")

        val cups = serverCategories().single { it.get("name").asString == "Cups" }.get("id").asLong
        val mugs = waitFor { serverCategories().firstOrNull { it.get("name").asString == "Mugs" } }!!
        assertEquals(cups, mugs.get("parentId").asLong)
    }

    @Test
    fun addMenuOfACategoryAddsExistingProductsToIt() {
        val activity = openCategories()
        tapText(activity, "Kitchen")
        assertNotNull(waitFor { exact(activity.window.decorView, "Red pan") })
        activity.findViewById<View>(R.id.fragment_categories_floating_action_button_create)!!.performClick()
        tapText(activity, "Add existing products")
        // the multi-product picker holds the category's products checked; the mug is checked too and saved
        tapText(activity, "Blue mug")
        tapText(activity, "Save")

        val kitchen = serverCategories().single { it.get("name").asString == "Kitchen" }.get("id").asLong
        fun categoryIds(sku: String) = JsonParser.parseString(call("GET", "$storeId/products")).asJsonObject.getAsJsonArray("items")
            .map { it.asJsonObject }.single { it.get("sku").asString == sku }.getAsJsonArray("categoryIds").map { it.asLong }
        assertNotNull(waitFor { true.takeIf { kitchen in categoryIds("MUG-1") && kitchen in categoryIds("PAN-1") } })
        // the user is back on the category, which lists both
        assertNotNull(waitFor { activity.window.decorView.takeIf { exact(it, "Blue mug") != null && exact(it, "Red pan") != null } })
    }

    @Test
    fun categoryTreeShowsEachCategorysSubcategoriesAndProducts() {
        val activity = openCategories()
        tapText(activity, "Kitchen")
        // Kitchen lists its subcategory and its own product
        assertNotNull(waitFor { activity.window.decorView.takeIf { exact(it, "Cups") != null && exact(it, "Red pan") != null } })
        tapText(activity, "Cups")

        assertNotNull(waitFor { exact(activity.window.decorView, "Blue mug") })
        assertEquals(null, exact(activity.window.decorView, "Red pan"))
    }

    @Test
    fun categoryDeletedFromItsDetailsIsGoneFromTheCategoriesTheUserIsBackOn() {
        val activity = openCategories()
        tapText(activity, "Kitchen")
        assertNotNull(waitFor { exact(activity.window.decorView, "Red pan") })
        tapText(activity, "Edit category")
        tapText(activity, "Delete category")
        tapText(activity, "Delete")

        assertNotNull(waitFor { true.takeIf { serverCategories().none { it.get("name").asString == "Kitchen" } } })
        // the same screen, on the top categories, which no longer list it (the session was not started again)
        assertNotNull(waitFor { activity.window.decorView.takeIf { exact(it, "Books") != null && exact(it, "Kitchen") == null && exact(it, "Red pan") == null } })
        assertEquals(false, activity.isFinishing)
    }

    private fun coupon(): JsonObject = JsonParser.parseString(call("GET", "$storeId/discount_coupons")).asJsonObject
        .getAsJsonArray("items").single().asJsonObject

    @Test
    fun couponEditorSavesTheDiscountLimitsAndCategoriesEachTime() {
        var kitchen = 0L
        newStore {
            call("POST", "$storeId/discount_coupons", """{"name":"Summer sale","code":"SUMMER10","discountType":"PERCENT","discount":10}""")
            kitchen = post("categories", """{"name":"Kitchen"}""")
            post("categories", """{"name":"Books"}""")
        }
        val activity = mainScreen()
        activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!.findViewById<View>(R.id.item_discount_coupons)!!.performClick()
        tapText(activity, "SUMMER10")
        // the coupon's card (each section keeps its own card below it)
        var screen = waitFor { activity.findViewById<View>(R.id.fragment_discount_coupon_decimal_edit_text_widget_discount_value)?.takeIf { it.isShown } }!!
        while (screen.findViewById<View>(R.id.card_widget) == null) screen = screen.parent as View
        assertNotNull(waitFor { exact(screen, "10.00") })
        val editor = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_editor_toolbar)!!
        // the value fields take their digits as hundredths, as typed on a till; saved twice in one session
        for ((value, subtotal) in listOf("15.00" to "25.00", "20.00" to "30.00")) {
            edit(screen.findViewById(R.id.fragment_discount_coupon_decimal_edit_text_widget_discount_value)!!).apply { requestFocus(); setText(value) }
            edit(screen.findViewById(R.id.limits_min_subtotal)!!).apply { requestFocus(); setText(subtotal) }
            assertNotNull("editor for $value", waitFor { editor.takeIf { it.isShown } })
            editor.menu.findItem(R.id.editor_toolbar_menu_item_primary_button)!!.actionView!!.performClick()
            assertNotNull("saved $value: " + coupon(), waitFor { coupon().takeIf { it.get("discount").asDouble == value.toDouble() && it.get("totalLimit")?.asDouble == subtotal.toDouble() } })
            // the app has taken the server's answers (they rewrite the fields) before the user types again
            assertNotNull(waitFor { true.takeIf { app.coupon4.DiscountCouponPresenter.Holder.INSTANCE.pendingRequests.get() == 0 } })
        }
        screen.findViewById<View>(R.id.limits_number_of_uses)!!.findViewById<View>(R.id.spinner_text_edit_text)!!.performClick()
        tapText(activity, "Once")
        assertNotNull(waitFor { coupon().takeIf { it.get("usesLimit")?.asString == "SINGLE" } })
        // the categories picker saves the ticked category when the user goes back
        tapText(activity, "All categories")
        var row = waitFor { exact(activity.window.decorView, "Kitchen") }!!
        while (row.id != R.id.view_selectable_category_item_linear_layout_category_container) row = row.parent as View
        row.findViewById<View>(R.id.view_selectable_category_item_checkbox_container)!!.performClick()
        var picker = row
        while (picker.findViewById<View>(R.id.view_card_list_widget_list_navigation_toolbar) == null) picker = picker.parent as View
        val toolbar = picker.findViewById<ViewGroup>(R.id.view_card_list_widget_list_navigation_toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()

        assertNotNull(waitFor { coupon().takeIf { it.getAsJsonObject("catalogLimit")?.get("categories")?.toString() == "[$kitchen]" } })
        assertNotNull(texts(screen).toString(), waitFor { exact(screen, "1 category") })
        assertEquals(20.0, coupon().get("discount").asDouble, 0.001)
    }

    @Test
    fun couponPrivateNoteOpensFromTheCouponAndSavesItsName() {
        newStore { call("POST", "$storeId/discount_coupons", """{"name":"Summer sale","code":"SUMMER10","discountType":"PERCENT","discount":10}""") }
        val activity = mainScreen()
        activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!.findViewById<View>(R.id.item_discount_coupons)!!.performClick()
        tapText(activity, "SUMMER10")
        // the coupon's name, shown on its details, opens its private note
        val name = waitFor { activity.findViewById<View>(R.id.discount_coupon_private_note_container)?.takeIf { it.isShown && exact(it, "Summer sale") != null } }!!
        name.performClick()
        val note = waitFor { activity.findViewById<View>(R.id.fragment_discount_coupon_edit_text_widget_private_note)?.takeIf { it.isShown } }!!
        edit(note).apply { requestFocus(); setText("Summer sale for regulars") }
        var card = note
        while (card.findViewById<View>(R.id.card_widget_editor_toolbar) == null) card = card.parent as View
        val editor = card.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_editor_toolbar)!!
        assertNotNull(waitFor { editor.takeIf { it.isShown } })
        editor.menu.findItem(R.id.editor_toolbar_menu_item_primary_button)!!.actionView!!.performClick()

        assertNotNull(waitFor { coupon().takeIf { it.get("name").asString == "Summer sale for regulars" } })
        // back on the coupon's details, which show the new name
        assertNotNull(waitFor { activity.findViewById<View>(R.id.discount_coupon_private_note_container)?.takeIf { it.isShown && exact(it, "Summer sale for regulars") != null } })
    }
}
