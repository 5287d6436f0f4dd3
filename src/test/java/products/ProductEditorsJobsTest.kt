/*
 * Robolectric tests that open each product editor through the app's screens, change one setting,
 * and then read the product back from the server to check the saved value. A class-level setup
 * creates the store and its products once, before any test runs. Each test starts with
 * openEditMenu, which stores the built activity in a shared field; pickShippingOption, addValue
 * and the ribbon colour checks read that field later. Input goes through type and every check goes
 * through serverHolds, which polls the server until the change appears. Editors that start as
 * separate activities are built by hand from the recorded start request, and their result is
 * handed back to the main activity.
 */
package products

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest

/**
 * The product editors reached from a product's edit menu, driven through the app's own screens from a
 * stored session of a paid store on the stand-in server; each test asserts what the server then holds.
 */
@RunWith(RobolectricTestRunner::class)
class ProductEditorsJobsTest : ProductScreenTest() {

    companion object {
        /** A paid store and one product per test on the server before the app starts. */
        @JvmStatic
        @BeforeClass
        fun createStore() {
            // This must run first, because every following call puts storeId into its path.
            createPaidStore()
            // Most tests edit their own product, identified later by SKU. The shirt is shared by
            // three option tests.
            call("POST", "api/v3/$storeId/products", """{"name":"Blue mug","price":12.5,"sku":"MUG-1","quantity":5}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Red cap","price":20,"sku":"CAP-1"}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Green scarf","price":30,"sku":"SCARF-1"}""")
            // The sock already has an SEO title, so the SEO test shows it being replaced with a
            // new one.
            call("POST", "api/v3/$storeId/products", """{"name":"Grey sock","price":4,"sku":"SOCK-1","seoTitle":"Socks"}""")
            // These two tiers (5 at 13 and 8 at 12) are the ones the bulk price test expects the
            // list to show as $13.00 and $12.00 before a third is added.
            call("POST", "api/v3/$storeId/products", """{"name":"Amber apron","price":15,"sku":"APRON-1","wholesalePrices":[{"quantity":5,"price":13},{"quantity":8,"price":12}]}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Tan boot","price":40,"sku":"BOOT-1"}""")
            // The shirt starts with one option, Color, with two choices. The creating test
            // therefore expects Color before Material, and the default test opens Color.
            call("POST", "api/v3/$storeId/products", """{"name":"Linen shirt","price":25,"sku":"SHIRT-1",""" +
                """"options":[{"type":"SELECT","name":"Color","choices":[{"text":"White"},{"text":"Sand"}]}]}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Olive tote","price":18,"sku":"TOTE-1"}""")
        }
    }

    /**
     * field is the id of the widget container and input is the id of the EditText inside it. The
     * !! throws if either is missing. The field is focused before its whole text is replaced, as a
     * user would do.
     */
    private fun type(field: Int, input: Int, text: String) {
        val edit = waitFor { it.id == field }!!.findViewById<EditText>(input)!!
        edit.requestFocus()
        edit.setText(text)
    }

    /**
     * Set only by openEditMenu; any helper that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: EcwidActivity

    /** A stored session of the paid store; the product's edit menu opened from its details. */
    private fun openEditMenu(name: String) {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        // The session for storeId and token is stored before the activity is built, so the app
        // opens on the store rather than on a sign-in screen.
        app.trackEvent(storeId, token, "owner@example.com")
        // Runs the work queued on the main looper so the stored session is in place before the
        // activity starts.
        ShadowLooper.idleMainLooper()
        // Records how many windows already exist before this test's activity adds its own.
        firstWindow = allWindows().size
        activity = Robolectric.buildActivity(EcwidActivity::class.java).setup().get()
        // Not found means the app reopened a screen that an earlier test left open.
        var item = waitFor { it.id == R.id.item_products }
        // Up to five back presses, checking after each one. If the item is still null, the !! on
        // the next line throws.
        repeat(5) { if (item == null) { activity.onBackPressed(); item = waitFor { it.id == R.id.item_products } } }
        item!!.performClick()
        var row: View = findInList(name)
        // Climbs from the matched TextView to the row container that carries the click listener.
        // If no ancestor has that id, the cast fails once the parent is no longer a View.
        while (row.id != R.id.item_product_linear_layout_container) row = row.parent as View
        row.performClick()
        // the edit item answers once the product's page is up
        waitFor { it.id == R.id.fragment_card_widget_pager_view_pager && findShown(it) { t -> t is TextView && t.text.toString() == name } != null }
            ?: throw AssertionError("the product's page did not open")
        // Only reached once the product's pager shows its name, since the edit item responds only
        // after that.
        waitFor { it.id == R.id.menu_product_details_item_edit }!!.performClick()
        waitForText("Name and SKU") ?: throw AssertionError("the edit menu did not open")
    }

    /** Finds the shown text in the products list, scrolling the list down as a user does when it is further on. */
    private fun findInList(text: String): View {
        // Sixty rounds with a 50 ms sleep each. The first 20 only wait for the list to load;
        // rounds 20 to 59 also scroll 100 px, so the list can move 4,000 px in total.
        for (i in 0 until 60) {
            device.Host.run()
            // Windows are searched newest first, so a match in a dialog over the list wins.
            windows().reversed().firstNotNullOfOrNull { w -> findShown(w) { it is TextView && it.text.toString() == text } }?.let { return it }
            if (i >= 20) (waitFor { it.id == R.id.products_list } as androidx.recyclerview.widget.RecyclerView).scrollBy(0, 100)
            Thread.sleep(50)
        }
        throw AssertionError("'$text' is not in the list")
    }

    /** Waits until the server's product [sku] passes [test]; returns it. */
    private fun serverHolds(sku: String, test: (JsonObject) -> Boolean): JsonObject =
        orders.waitFor(100) { serverProduct(sku).takeIf(test) } ?: serverProduct(sku)

    @Test
    fun editingTheWeightSavesItOnTheServer() {
        openEditMenu("Blue mug")
        tap("Shipping and pickup")
        type(R.id.fragment_product_shipping_decimaledittextwidget_weight, R.id.content, "2.50")
        tap("Save")

        // The server keeps the weight as a JSON number, so the typed "2.50" comes back as "2.5".
        // Both the wait predicate and the assertion compare that form.
        assertEquals("2.5", serverHolds("MUG-1") { it.get("weight")?.asString == "2.5" }.get("weight")?.asString)
    }

    @Test
    fun addingASubtitleAndARibbonSavesThemOnTheServer() {
        openEditMenu("Red cap")
        tap("Name and SKU")
        tap("Add subtitle")
        type(R.id.fragment_product_display_edit_text_product_subtitle, R.id.one_line_edit_value, "Cotton twill")
        waitFor { it.id == R.id.fragment_product_display_ribbon_color_three }!!.performClick()
        type(R.id.fragment_product_display_edit_text_ribbon_name, R.id.one_line_edit_value, "Sale")
        tap("Save")

        // Waits until both the ribbon and the subtitle are on the server before asserting either.
        val product = serverHolds("CAP-1") { it.get("ribbon")?.toString()?.contains("Sale") == true && it.has("subtitle") }
        assertEquals("Cotton twill", product.get("subtitle")?.asString)
        // the third colour of the picker
        val blue = String.format("#%06X", activity.getColor(R.color.ribbon_color_blue) and 0xFFFFFF)
        // The hex is built from the app's colour resource: masking with 0xFFFFFF drops the alpha
        // byte and %06X prints six upper-case digits, e.g. 0xFF123ABC gives "#123ABC". The whole
        // ribbon is compared as a JSON string, so key order matters.
        assertEquals("""{"text":"Sale","color":"$blue"}""", product.get("ribbon").toString())
    }

    @Test
    fun pickingAColourForATypedRibbonSavesItsText() {
        openEditMenu("Olive tote")
        tap("Name and SKU")
        type(R.id.fragment_product_display_edit_text_ribbon_name, R.id.one_line_edit_value, "New")
        // a colour picked while the ribbon has text saves the ribbon at once
        waitFor { it.id == R.id.fragment_product_display_ribbon_color_three }!!.performClick()

        // No Save is tapped in this test; the colour tap alone has to produce the ribbon object.
        val product = serverHolds("TOTE-1") { it.get("ribbon")?.isJsonObject == true }
        val blue = String.format("#%06X", activity.getColor(R.color.ribbon_color_blue) and 0xFFFFFF)
        assertEquals("""{"text":"New","color":"$blue"}""", product.get("ribbon").toString())
    }

    @Test
    fun editingTheCompareToPriceSavesItOnTheServer() {
        openEditMenu("Green scarf")
        tap("Pricing")
        type(R.id.fragment_product_pricing_edit_cell_compare_to_price, R.id.one_line_price_input_view_price_edit_text, "45.00")
        tap("Save")

        // Compared as doubles with a 0.001 tolerance, so "45.00" typed and 45.0 stored count as
        // equal.
        assertEquals(45.0, serverHolds("SCARF-1") { it.get("compareToPrice")?.asDouble == 45.0 }.get("compareToPrice")!!.asDouble, 0.001)
    }

    @Test
    fun editingTheSeoTitleAndDescriptionSavesThemOnTheServer() {
        openEditMenu("Grey sock")
        tap("SEO")
        type(R.id.fragment_product_seo_edit_title, R.id.one_line_edit_value, "Warm socks")
        type(R.id.fragment_product_seo_edit_description, R.id.one_line_edit_value, "Wool socks for winter")
        tap("Save")

        // Waits on the description, which is typed last, and then checks the title too.
        val product = serverHolds("SOCK-1") { it.get("seoDescription")?.asString == "Wool socks for winter" }
        assertEquals("Warm socks", product.get("seoTitle")?.asString)
        assertEquals("Wool socks for winter", product.get("seoDescription")?.asString)
    }

    @Test
    fun addingABulkPriceTierSavesItOnTheServer() {
        openEditMenu("Amber apron")
        tap("Bulk prices")
        // the list shows both tiers the product has
        assertNotNull(listShows(R.id.fragment_wholesale_prices_recycler_view_prices, "\$13.00", "\$12.00"))
        waitFor { it.id == R.id.fragment_wholesale_prices_floating_action_button_add_price }!!.performClick()
        type(R.id.fragment_wholesale_price_details_quantity, R.id.content, "10")
        type(R.id.fragment_wholesale_price_details_price, R.id.content, "11.00")
        tap("Save")

        // the new tier stands after the ones the product had
        val tiers = serverHolds("APRON-1") { it.get("wholesalePrices")?.asJsonArray?.size() == 3 }.getAsJsonArray("wholesalePrices")
            .map { it.asJsonObject.get("quantity").asLong to it.asJsonObject.get("price").asDouble }
        // Each tier becomes a (Long quantity, Double price) pair. The list order checks that 10 at
        // 11.0 is appended after the two original tiers.
        assertEquals(listOf(5L to 13.0, 8L to 12.0, 10L to 11.0), tiers)
    }

    /** The rate picker the shipping screen started (its own activity): [option] tapped, its result handed back. */
    private fun pickShippingOption(option: String) {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        // Robolectric records startActivityForResult instead of launching it. This takes the
        // recorded request, and the !! throws if none turns up within 100 tries.
        val request = orders.waitFor(100) { shadow.nextStartedActivityForResult }!!
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<android.app.Activity>, request.intent).setup().get()
        tap(option)
        // The picker must finish before its result code and intent can be read off its shadow.
        orders.waitFor(100) { picker.takeIf { it.isFinishing } }
        val result = org.robolectric.Shadows.shadowOf(picker)
        // Hands the picker's result to the main activity as if the system had returned it.
        shadow.receiveResult(request.intent, result.resultCode, result.resultIntent)
    }

    @Test
    fun choosingFreeShippingSavesItOnTheServer() {
        openEditMenu("Tan boot")
        tap("Shipping and pickup")
        waitFor { it.id == R.id.fragment_product_shipping_dropdown_widget_shipping_settings }!!.performClick()
        pickShippingOption("Free shipping")

        val product = serverHolds("BOOT-1") { it.get("fixedShippingRateOnly")?.asBoolean == true }
        assertEquals(true, product.get("fixedShippingRateOnly")?.asBoolean)
        // Free shipping is stored as a fixed-rate-only flag with a rate of 0.
        assertEquals(0.0, product.get("fixedShippingRate")!!.asDouble, 0.001)
        // the screen shows the chosen rate
        assertEquals("Free shipping", (waitFor { it.id == R.id.spinner_text_edit_text } as TextView).text.toString())
    }

    /** The value editor the option screen started (its own activity): the name typed and saved, its result handed back. */
    private fun addValue(name: String) {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        val request = orders.waitFor(100) { shadow.nextStartedActivityForResult }!!
        @Suppress("UNCHECKED_CAST")
        val editor = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<android.app.Activity>, request.intent).setup().get()
        // The name goes into the value editor that was just built, before its Save is tapped.
        type(R.id.fragment_product_option_value_edit_title_name, R.id.content, name)
        tap("Save")
        orders.waitFor(100) { editor.takeIf { it.isFinishing } }
        val result = org.robolectric.Shadows.shadowOf(editor)
        shadow.receiveResult(request.intent, result.resultCode, result.resultIntent)
    }

    @Test
    fun creatingAnOptionWithTwoValuesSavesItOnTheServer() {
        openEditMenu("Linen shirt")
        tap("Add option")
        // Opens the option type choice for a new option rather than an existing one.
        waitFor { it.id == R.id.fragment_product_options_floating_action_button_add_option }!!.performClick()
        tap("Single choice")
        // a custom option starts without a name; the user names it
        assertEquals("", waitFor { it.id == R.id.fragment_product_option_details_edit_title_widget_name }!!.findViewById<EditText>(R.id.content)!!.text.toString())
        type(R.id.fragment_product_option_details_edit_title_widget_name, R.id.content, "Material")
        tap("Add value")
        // Each "Add value" starts its own editor activity, which addValue builds, fills and
        // returns.
        addValue("Cotton")
        tap("Add value")
        addValue("Silk")
        tap("Save")

        val options = serverHolds("SHIRT-1") { it.getAsJsonArray("options")?.size() == 2 }.getAsJsonArray("options")
        assertEquals("[Color, Material]", options.map { it.asJsonObject.get("name").asString }.toString())
        // Index 1 is the new option, since Color already stood first.
        assertEquals("[Cotton, Silk]", options[1].asJsonObject.getAsJsonArray("choices").map { it.asJsonObject.get("text").asString }.toString())
    }

    @Test
    fun settingAnOptionValueAsDefaultShowsItAsTheDefault() {
        openEditMenu("Linen shirt")
        tap("Add option")
        tap("Color")
        waitFor { it.id == R.id.view_product_option_details_value_layout }!!.performClick()
        // The value layout opens its editor as a separate activity; it is built from the recorded
        // request so that "Set as default" can be tapped in it.
        val request = orders.waitFor(100) { org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult }!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<android.app.Activity>, request.intent).setup()
        tap("Set as default")
        // the value is marked as the default, not deleted
        assertNotNull(waitFor { it.id == R.id.fragment_product_option_value_text_widget_default })
    }

    @Test
    fun aNameTypedAfterTheFirstValueStaysWhenTheOptionIsMadeRequired() {
        openEditMenu("Linen shirt")
        tap("Add option")
        waitFor { it.id == R.id.fragment_product_options_floating_action_button_add_option }!!.performClick()
        tap("Single choice")
        tap("Add value")
        addValue("Wool")
        // The name is typed only after the first value's editor has returned, so the test shows
        // the returning result does not wipe it.
        type(R.id.fragment_product_option_details_edit_title_widget_name, R.id.content, "Fabric")
        waitFor { it.id == R.id.fragment_product_option_details_switch_require }!!.performClick()
        tap("Save")

        // The shirt is shared with other option tests, so the option is found by name with any
        // rather than by the option count.
        val options = serverHolds("SHIRT-1") { it.getAsJsonArray("options")?.any { o -> o.asJsonObject.get("name").asString == "Fabric" } == true }
        assertEquals(true, options.getAsJsonArray("options")?.any { it.asJsonObject.get("name").asString == "Fabric" })
    }
}
