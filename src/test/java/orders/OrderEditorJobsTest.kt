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
import org.junit.Assert.assertNotNull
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
        /** The store's address format (its regional settings, read at the class's first start) lays out the address form. */
        @JvmStatic
        @BeforeClass
        fun setAddressFormat() {
            call(api0("profile").put("""{"formatsAndUnits":{"addressFormat":{"plain":"%NAME%, %STREET%, %CITY%, %STATE_NAME% %POSTAL%, %COUNTRY_NAME%",
                "multiline":"%NAME%\n%STREET%\n%CITY%, %STATE_NAME% %POSTAL%\n%COUNTRY_NAME%"}}}""".toRequestBody("application/json".toMediaType())))
        }

        /** The catalogue product the editor picks, on the server before the app's first start reads the catalogue. */
        @JvmStatic
        @BeforeClass
        fun createCatalogue() {
            call(api0("products").post("""{"name":"Linen apron","price":18,"sku":"APRON-1","quantity":9}""".toRequestBody("application/json".toMediaType())))
        }

        private fun api0(path: String) = okhttp3.Request.Builder().url(server.baseUrl() + "api/v3/$storeId/$path").header("Authorization", "Bearer $token")
    }

    /** The shown view with [id] (hidden screens below hold views with the same ids). */
    private fun shownById(root: View, id: Int): View? {
        if (root.isShown && root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shownById(root.getChildAt(i), id)?.let { return it }
        return null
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

    /** Taps the order editor's create button once the editor is online and recalculated. */
    private fun tapCreate(activity: EcwidActivity) {
        val connectivity = org.robolectric.Shadows.shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java))
        connectivity.networkCallbacks.forEach { it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        waitFor(40) { null }
        val create = activity.findViewById<View>(R.id.fragment_order_editor_create_save_button)!!
        val editor = generateSequence(create.parent as View) { it.parent as? View }.first { it is androidx.core.widget.NestedScrollView }
        val at = IntArray(2).also { create.getLocationInWindow(it) }[1] - IntArray(2).also { editor.getLocationInWindow(it) }[1]
        editor.scrollBy(0, at - editor.height / 2)
        ShadowLooper.idleMainLooper()
        tap(create)
    }

    /** The order on the server holding an item named [item]. */
    private fun createdWith(item: String): JsonObject? = waitFor { JsonParser.parseString(call(api("orders"))).asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
        .firstOrNull { o -> o.getAsJsonArray("items")?.any { it.asJsonObject.get("name").asString == item } == true } }

    @Test
    fun theBillingAddressEditedInTheEditorIsThePlacedOrders() {
        placeOrder("billing@example.com", "Bill Ing")
        val activity = startOnOrders("billing@example.com")
        tap(activity.findViewById<View>(R.id.fragment_orders_button_create)!!)

        tap(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_billing_address_one_line_view) }!!)
        type(activity, "Full name", "Bea Billing")
        type(activity, "Address", "12 Elm Street")
        type(activity, "City", "Toronto")
        type(activity, "ZIP or postal code", "M5V 2T6")
        // the country comes from the country picker
        tap(waitFor { activity.window.decorView.findViewWithTag<View>(address.format.AddressFormatter.AddressField.COUNTRY_NAME)?.takeIf { it.isShown } }!!)
        tap(pickFromList(activity, "Canada"))
        // the country's province is typed (the app holds no list of provinces)
        type(activity, "State", "Ontario")
        waitFor { shownById(activity.window.decorView, R.id.editor_toolbar_menu_item_primary_button) }!!.performClick()
        // saved, the address screen is left by its back arrow
        waitFor(10) { null }
        tap(waitFor { shownById(activity.window.decorView, R.id.card_widget_navigation_toolbar)?.let { findShown(it, android.widget.ImageButton::class.java) } }!!)
        // back on the editor, whose billing address card shows the address
        assertNotNull(waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_billing_order_address_view)?.let { shownText(it, "12 Elm Street") } }
            ?: throw AssertionError(allTexts(activity.window.decorView).toString() + frags(activity.supportFragmentManager)))
        addProduct(activity, "Linen apron")
        tapCreate(activity)

        val created = createdWith("Linen apron")!!
        val billing = created.getAsJsonObject("billingPerson")
        assertEquals("Bea Billing", billing.get("name").asString)
        assertEquals("12 Elm Street", billing.get("street").asString)
        assertEquals("Toronto", billing.get("city").asString)
        assertEquals("CA", billing.get("countryCode").asString)
        assertEquals("Ontario", billing.get("stateOrProvinceCode").asString)
    }
}
