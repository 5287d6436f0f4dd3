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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest
import java.util.concurrent.TimeUnit

/**
 * The jobs around a product's media and related screens (files, attributes, related products, sharing,
 * the products filter), driven through the app's own screens from a stored session of a paid store on
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ProductMediaJobsTest : ProductScreenTest() {

    companion object {
        /** A paid store and its products on the server (started by [StandInAppTest]) before the app starts. */
        @JvmStatic
        @BeforeClass
        fun createStore() {
            createPaidStore()
            // each test works on its own product
            call("POST", "api/v3/$storeId/products", """{"name":"Blue mug","price":12.5,"sku":"MUG-1","quantity":5}""")
            val cap = JsonParser.parseString(call("POST", "api/v3/$storeId/products", """{"name":"Red cap","price":20,"sku":"CAP-1"}""")).asJsonObject
            // a product's files screen shows its files (one without files goes back): the cap has a guide
            call("POST", "api/v3/$storeId/products/${cap.get("id").asLong}/files?fileName=guide.pdf", "%PDF-1.4 guide")
            call("POST", "api/v3/$storeId/products", """{"name":"Green scarf","price":30,"sku":"SCARF-1","quantity":1}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Grey sock","price":4,"sku":"SOCK-1","quantity":0}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Amber apron","price":15,"sku":"APRON-1","quantity":3}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Olive tote","price":18,"sku":"TOTE-1","quantity":2}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Pink vase","price":22.5,"sku":"VASE-1","quantity":2}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Teal cup","price":6,"sku":"CUP-1","quantity":8}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Ivory bowl","price":9,"sku":"BOWL-1","quantity":4}""")
            call("POST", "api/v3/$storeId/categories", """{"name":"Garden"}""")
            call("POST", "api/v3/$storeId/categories", """{"name":"Books"}""")
        }
    }

    /** Types [text] into the first field inside the shown view [field]. */
    private fun type(field: Int, text: String) {
        val edit = findShown(waitFor { it.id == field }!!) { it is EditText } as EditText
        edit.requestFocus()
        ShadowLooper.idleMainLooper()
        edit.setText(text)
    }

    /** Idles until the server's answer to [read] is [expected]; gives the last answer. */
    private fun <T> serverHolds(expected: T, read: () -> T): T {
        repeat(100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (read() == expected) return expected
            Thread.sleep(50)
        }
        return read()
    }

    private lateinit var activity: EcwidActivity

    /** A stored session of the paid store, on the Products section. */
    private fun openProducts() {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(storeId, token, "owner@example.com")
        ShadowLooper.idleMainLooper()
        firstWindow = allWindows().size
        activity = Robolectric.buildActivity(EcwidActivity::class.java).setup().get()
        // the app reopens the screen an earlier test left open; back leads to the sections, as a user goes
        var item = waitFor { it.id == R.id.item_products }
        repeat(5) { if (item == null) { activity.onBackPressed(); item = waitFor { it.id == R.id.item_products } } }
        item!!.performClick()
    }

    /** Finds the shown text in the products list, scrolling the list down as a user does when it is further on. */
    private fun findInList(text: String): View {
        for (i in 0 until 60) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            windows().reversed().firstNotNullOfOrNull { w -> findShown(w) { it is TextView && it.text.toString() == text } }?.let { return it }
            if (i >= 20) (waitFor { it.id == R.id.products_list } as androidx.recyclerview.widget.RecyclerView).scrollBy(0, 100)
            Thread.sleep(50)
        }
        throw AssertionError("'$text' is not in the list")
    }

    /** Opens the product's details from the list. */
    private fun openDetails(name: String) {
        var row: View = findInList(name)
        while (row.id != R.id.item_product_linear_layout_container) row = row.parent as View
        row.performClick()
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
    }

    /** Scrolls the product picker's list until the row of [name] shows, and gives the row a tap checks. */
    private fun pickerRow(name: String): View {
        val list = waitFor { it is androidx.recyclerview.widget.RecyclerView && findShown(it) { v -> v.id == R.id.item_product_text_view_name } != null }
            as androidx.recyclerview.widget.RecyclerView
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            var row = findShown(list) { it.id == R.id.item_product_text_view_name && (it as TextView).text.toString() == name } ?: continue
            while (!row.isClickable) row = row.parent as View
            return row
        }
        throw AssertionError("no $name in the picker")
    }

    @Test
    fun editingTheBrandSavesItAsTheProductsBrandAttribute() {
        openProducts()
        openDetails("Blue mug")
        tap("Attributes")
        type(R.id.fragment_product_attributes_edit_view_brand, "Acme")
        tap("Save")

        // the store's Brand attribute (id 2 of its General product class) holds the value
        val brand = serverHolds("Acme") {
            serverProduct("MUG-1").getAsJsonArray("attributes")?.map { it.asJsonObject }
                ?.firstOrNull { it.get("id").asLong == 2L }?.get("value")?.asString
        }
        assertEquals("Acme", brand)
    }

    @Test
    fun discardingAnEditedBrandLeavesForTheProductsDetails() {
        openProducts()
        openDetails("Green scarf")
        tap("Attributes")
        type(R.id.fragment_product_attributes_edit_view_brand, "Zeta")
        // the card's back arrow asks before dropping the edit; Discard leaves for the details
        val toolbar = waitFor { it.id == R.id.card_widget_navigation_toolbar } as ViewGroup
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        tap("Discard")

        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
    }

    @Test
    fun aPickedFileIsUploadedDescribedAndDeleted() {
        openProducts()
        openDetails("Red cap")
        tap("Downloadable files")
        waitFor { it.id == R.id.fragment_product_files_floatingactionbutton_add }!!.performClick()
        ShadowLooper.idleMainLooper()
        // the system's document picker answers with the picked file
        val screen = shadowOf(activity)
        var request = screen.nextStartedActivityForResult
        while (request != null && request.intent.action != android.content.Intent.ACTION_GET_CONTENT) request = screen.nextStartedActivityForResult
        val file = java.io.File(RuntimeEnvironment.getApplication().filesDir, "manual.pdf").apply { writeText("%PDF-1.4 manual") }
        screen.receiveResult(request!!.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))

        fun files() = serverProduct("CAP-1").getAsJsonArray("files").map { it.asJsonObject }
        assertEquals(listOf("guide.pdf", "manual.pdf"), serverHolds(listOf("guide.pdf", "manual.pdf")) { files().map { it.get("name").asString } })
        assertNotNull(listShows(R.id.fragment_product_files_recyclerview, "guide.pdf", "manual.pdf"))

        // a description, saved from the editor toolbar
        type(R.id.product_file_description, "User manual")
        tap("Save")
        assertEquals(true, serverHolds(true) { files().any { it.get("description")?.asString == "User manual" } })

        // a row's menu deletes its file
        waitFor { it.id == R.id.product_file_menu_button }!!.performClick()
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()!!
        assertEquals("Delete file", menu.menu.getItem(0).title.toString())
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertEquals(1, serverHolds(1) { files().size })
    }

    @Test
    fun productsCheckedAsRelatedAreSavedOnTheProduct() {
        openProducts()
        openDetails("Green scarf")
        // the details' "More features" menu offers them while the product has none
        tap("More features")
        tap("Related products")
        for (name in listOf("Blue mug", "Red cap")) pickerRow(name).performClick()
        // Save in the picker's toolbar confirms the checked products
        tap("Save")

        val picked = listOf(serverProduct("MUG-1").get("id").asLong, serverProduct("CAP-1").get("id").asLong)
        val related = serverHolds(picked) {
            serverProduct("SCARF-1").getAsJsonObject("relatedProducts")?.getAsJsonArray("productIds")?.map { it.asLong }
        }
        assertEquals(picked, related)
    }

    @Test
    fun cancellingANewOrderOfTheRelatedProductsHandsNoOrderBack() {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(app.coupon.event.ProductsSorted::class.java)
        val sort = productsort.ProductSortPresenter().apply { orderIds = mutableListOf(1L, 2L) }
        // the first product is dragged below the second, then the editor's cancel is tapped
        productsort.OnItemMovedReference(sort).invoke(0, 1)
        productsort.CancelOrderChangesReference(sort).invoke()
        assertEquals(null, org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(app.coupon.event.ProductsSorted::class.java))
    }

    @Test
    fun aFailedSaveOfRelatedProductsIsRetriedFromTheRetryDialog() {
        openProducts()
        openDetails("Olive tote")
        tap("More features")
        tap("Related products")
        for (name in listOf("Blue mug", "Red cap")) pickerRow(name).performClick()
        // the back end fails the first save
        server.failNextProductUpdate(storeId)
        tap("Save")

        // the retry dialog offers Retry beside Close; Retry saves them
        assertNotNull(waitForText(activity.getString(R.string.common_labels_close_button)))
        tap(activity.getString(R.string.common_labels_retry_button))
        val ids = listOf(serverProduct("MUG-1"), serverProduct("CAP-1")).map { it.get("id").asLong }
        assertEquals(ids, serverHolds(ids) {
            serverProduct("TOTE-1").getAsJsonObject("relatedProducts")?.getAsJsonArray("productIds")?.map { it.asLong }
        })
    }

    @Test
    fun sharingFromPromoteSendsAndCopiesTheProductsLink() {
        openProducts()
        openDetails("Grey sock")
        // the product's Promote sheet offers sharing it
        tap("Promote")
        assertNotNull(waitForText("View in store"))
        tap("Share product")
        waitFor { it.id == R.id.sharing_more }!!.performClick()
        ShadowLooper.idleMainLooper()

        // the system's share chooser gets the product's page on the storefront
        val link = serverProduct("SOCK-1").get("url").asString
        val screen = shadowOf(activity)
        var started = screen.nextStartedActivity
        while (started != null && started.action != android.content.Intent.ACTION_CHOOSER) started = screen.nextStartedActivity
        val shared = started!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, shared.action)
        assertEquals(link, shared.getStringExtra(android.content.Intent.EXTRA_TEXT))

        // the link row copies it
        waitFor { it.id == R.id.sharing_link }!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(link, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun randomProductsFromTheCatalogAreSavedAsTheRelatedCategory() {
        openProducts()
        openDetails("Amber apron")
        tap("More features")
        tap("Related category")
        val switch = waitFor { it.id == R.id.fragment_related_category_switch_category_settings }!!
        switch.performClick()
        // the switch saves the setting at once; the count is typed once that save is back and shown
        val card = generateSequence(switch) { it.parent as? View }.first { it is com.ecwid.android.general.base.views.CardWidget } as com.ecwid.android.general.base.views.CardWidget
        orders.waitFor { true.takeUnless { card.progressView.isShown } }
        type(R.id.fragment_related_category_long_edit_text_widget_quantity, "3")
        tap("Save")

        val related = serverHolds("{\"enabled\":true,\"productCount\":3}") {
            serverProduct("APRON-1").getAsJsonObject("relatedProducts")?.get("relatedCategory")?.toString()
        }
        assertEquals("{\"enabled\":true,\"productCount\":3}", related)
    }

    @Test
    fun aCategoryCheckedAsTheRelatedCategoryIsSavedOnTheProduct() {
        openProducts()
        openDetails("Teal cup")
        tap("More features")
        tap("Related category")
        waitFor { it.id == R.id.fragment_related_category_switch_category_settings }!!.performClick()
        // its category row opens the categories picker below the "random products" row, which holds the catalog's categories
        waitFor { it.id == R.id.fragment_related_category_selected_item_container }!!.performClick()
        var row = waitForText("Books")!!
        while (row.id != R.id.view_selectable_category_item_linear_layout_category_container) row = row.parent as View
        row.findViewById<View>(R.id.view_selectable_category_item_checkbox_container)!!.performClick()
        tap("Save")

        val books = JsonParser.parseString(call("GET", "api/v3/$storeId/categories")).asJsonObject.getAsJsonArray("items")
            .map { it.asJsonObject }.single { it.get("name").asString == "Books" }.get("id").asLong
        val related = serverHolds(books) {
            serverProduct("CUP-1").getAsJsonObject("relatedProducts")?.getAsJsonObject("relatedCategory")?.get("categoryId")?.asLong
        }
        assertEquals(books, related)
    }

    @Test
    fun aCategoryRowTappedInThePickerShowsAsTheRelatedCategoryAndIsSaved() {
        openProducts()
        openDetails("Ivory bowl")
        tap("More features")
        tap("Related category")
        waitFor { it.id == R.id.fragment_related_category_switch_category_settings }!!.performClick()
        waitFor { it.id == R.id.fragment_related_category_selected_item_container }!!.performClick()
        // a tap on the row itself (not its box) chooses the category
        var row = waitForText("Books")!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        tap("Save")

        val books = JsonParser.parseString(call("GET", "api/v3/$storeId/categories")).asJsonObject.getAsJsonArray("items")
            .map { it.asJsonObject }.single { it.get("name").asString == "Books" }.get("id").asLong
        val related = "{\"enabled\":true,\"productCount\":5,\"categoryId\":$books}"
        assertEquals(related, serverHolds(related) {
            serverProduct("BOWL-1").getAsJsonObject("relatedProducts")?.get("relatedCategory")?.toString()
        })
        // back on the related category, whose row names it
        assertNotNull(waitFor { it.id == R.id.fragment_related_category_selected_item_text_view_name && (it as TextView).text.toString() == "Books" })
    }

    @Test
    fun detailsOfAProductWithARelatedCategoryNameThatCategory() {
        val garden = JsonParser.parseString(call("GET", "api/v3/$storeId/categories")).asJsonObject.getAsJsonArray("items")
            .map { it.asJsonObject }.single { it.get("name").asString == "Garden" }.get("id").asLong
        call("POST", "api/v3/$storeId/products", """{"name":"Sage jug","price":11,"sku":"JUG-1","quantity":2,"relatedProducts":{"productIds":[],"relatedCategory":{"enabled":true,"categoryId":$garden,"productCount":3}}}""")
        openProducts()
        // the categories list brings the catalog's categories onto the device
        waitFor { it.id == R.id.item_products_list_category_cell }!!.performClick()
        assertNotNull(waitForText("Garden"))
        activity.onBackPressed()
        openDetails("Sage jug")
        // the related category row names it as soon as the details first load
        assertNotNull(waitFor { it.id == R.id.one_line_view_value_text_view && (it as TextView).text.toString() == "Garden" })
    }

    @Test
    fun detailsShowThePriceAndTheirImagesRowOpensTheGalleryWhereAnImageIsAdded() {
        openProducts()
        openDetails("Pink vase")
        assertNotNull(waitFor { it.id == R.id.one_line_view_value_text_view && (it as TextView).text.toString() == "\$22.50" })
        tap("All images")

        // the gallery is an activity of its own; its add button picks an image, which goes to the product
        val screen = shadowOf(activity)
        val opened = orders.waitFor(100) { screen.nextStartedActivity }!!
        val gallery = Robolectric.buildActivity(com.ecwid.android.ui.product.gallery.ProductGalleryActivity::class.java, opened).setup()
        orders.waitFor(100) { gallery.get().findViewById<View>(R.id.fab_add_image)?.takeIf { it.isShown } }!!.performClick()
        pickImageFromGallery(gallery.get())

        assertEquals(1, serverHolds(1) { serverProduct("VASE-1").getAsJsonObject("media")?.getAsJsonArray("images")?.size() })
        gallery.pause().stop().destroy()
    }
}
