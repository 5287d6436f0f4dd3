/*
 * Runs the jobs of the Products section end to end under Robolectric: a class-wide setup seeds one
 * paid store with products, combinations and categories, and each test starts the app's main
 * activity, walks its screens and checks the result on screen or on the server. Every test begins
 * with openProducts, which resets the window count so the base class's waitFor, tap and listShows
 * search only this test's windows. Screens are driven through helpers that wait for a view by id
 * or text, climb to the clickable ancestor and click it. Server checks poll in one shape: idle the
 * main looper 20 ms, read the JSON, stop on the expected value, sleep 50 ms, for up to 100 rounds,
 * then assert on the last read. The store and its data are shared by all tests in the class, so
 * each test edits only the product or category seeded for it.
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest
import java.util.concurrent.TimeUnit

/**
 * The jobs of the Products section, driven through the app's own screens from a stored session of a
 * paid store on the stand-in server: the list, a product's details and its editors.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsJobsTest : ProductScreenTest() {

    companion object {
        /**
         * Id of the Wool hat, set in createStore; the variation tests read its combinations by
         * product id, which a SKU lookup does not give.
         */
        private var hatId = 0L

        /** A paid store and its products on the server (started by [StandInAppTest]) before the app starts. */
        @JvmStatic
        @BeforeClass
        fun createStore() {
            // Runs first because it sets storeId and token; every call after it needs storeId in
            // its path and sends the token as its bearer header.
            createPaidStore()
            // each test works on its own product, so the tests keep to their own data in any order
            call("POST", "api/v3/$storeId/products", """{"name":"Blue mug","price":12.5,"sku":"MUG-1","quantity":5}""")
            // Each seeded item belongs to one test: Red cap is renamed, Green scarf repriced,
            // Amber apron restocked, Black belt deleted, and Blue mug is only read, so no test's
            // edit changes another's data.
            call("POST", "api/v3/$storeId/products", """{"name":"Red cap","price":20,"sku":"CAP-1"}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Green scarf","price":30,"sku":"SCARF-1","quantity":1}""")
            // Quantity 0 makes the sock out of stock, while the mug holds 5: the In stock tab must
            // show the mug without the sock, and the Low stock tab the other way round.
            call("POST", "api/v3/$storeId/products", """{"name":"Grey sock","price":4,"sku":"SOCK-1","quantity":0}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Amber apron","price":15,"sku":"APRON-1","quantity":3}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Black belt","price":8,"sku":"BELT-1"}""")
            // The created product's id is read from the response because combinations are posted
            // under that product's path; the tie is the product the duplicate test copies.
            val tie = JsonParser.parseString(call("POST", "api/v3/$storeId/products", """{"name":"Olive tie","price":18,"sku":"TIE-1","quantity":2,""" +
                """"options":[{"type":"SELECT","name":"Width","choices":[{"text":"Slim"},{"text":"Wide"}]}]}""")).asJsonObject.get("id").asLong
            // Each combination picks one choice of the Width option declared above and carries its
            // own SKU, so the copy's SKU-less combinations can be told from these.
            call("POST", "api/v3/$storeId/products/$tie/combinations", """{"options":[{"name":"Width","value":"Slim"}],"sku":"TIE-S","quantity":1}""")
            call("POST", "api/v3/$storeId/products/$tie/combinations", """{"options":[{"name":"Width","value":"Wide"}],"sku":"TIE-W","quantity":1}""")
            // The shirt has one option and no combinations; the option test renames Color, so its
            // options must read exactly [Shade] afterwards.
            call("POST", "api/v3/$storeId/products", """{"name":"Linen shirt","price":25,"sku":"SHIRT-1",""" +
                """"options":[{"type":"SELECT","name":"Color","choices":[{"text":"White"},{"text":"Sand"}]}]}""")
            // The glove is disabled and the boot's quantity of 4 raised twice to 6 from the list's
            // swipe menu.
            call("POST", "api/v3/$storeId/products", """{"name":"Navy glove","price":9,"sku":"GLOVE-1","quantity":6}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Tan boot","price":40,"sku":"BOOT-1","quantity":4}""")
            // Size choices S and M get combinations priced 11 and 12, so the variations list shows
            // $11.00 and $12.00, apart from the hat's own $10.
            val hat = JsonParser.parseString(call("POST", "api/v3/$storeId/products",
                """{"name":"Wool hat","price":10,"sku":"HAT-1","options":[{"type":"SELECT","name":"Size","choices":[{"text":"S"},{"text":"M"}]}]}""")).asJsonObject
            hatId = hat.get("id").asLong
            // HAT-S receives an image in the variation image test; HAT-M gets price 15.50 and
            // quantity 7 in the variation edit test.
            call("POST", "api/v3/$storeId/products/$hatId/combinations", """{"options":[{"name":"Size","value":"S"}],"sku":"HAT-S","price":11,"quantity":2}""")
            call("POST", "api/v3/$storeId/products/$hatId/combinations", """{"options":[{"name":"Size","value":"M"}],"sku":"HAT-M","price":12,"quantity":3}""")
            // One category per test: Kitchen is checked for the mug and must outlive the Cellar
            // deletion, Books is renamed, Cellar deleted, Attic disabled and Porch given an image.
            call("POST", "api/v3/$storeId/categories", """{"name":"Kitchen"}""")
            call("POST", "api/v3/$storeId/categories", """{"name":"Books"}""")
            call("POST", "api/v3/$storeId/categories", """{"name":"Cellar"}""")
            call("POST", "api/v3/$storeId/categories", """{"name":"Attic"}""")
            call("POST", "api/v3/$storeId/categories", """{"name":"Porch"}""")
        }
    }

    /**
     * Finds the EditText [input] inside the shown view [field]; several cells share the same inner
     * id, so the outer id picks the cell. Throws if either is missing; focus is taken before the
     * text is set, as a user's tap would.
     */
    private fun type(field: Int, input: Int, text: String) {
        val edit = waitFor { it.id == field }!!.findViewById<EditText>(input)!!
        edit.requestFocus()
        edit.setText(text)
    }

    /**
     * Set anew by openProducts in every test; back presses, the gallery pick and the image
     * viewer's intent all go through it.
     */
    private lateinit var activity: EcwidActivity

    /** A stored session of the paid store, on the Products section. */
    private fun openProducts() {
        // Acquiring the client creates the startup provider, which runs its initializers before
        // the application is used.
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        // Hands the app the store id, the token from createPaidStore and the owner's email before
        // any activity exists; idling then runs what that queued.
        app.trackEvent(storeId, token, "owner@example.com")
        ShadowLooper.idleMainLooper()
        // Counted before the activity is built, so windows() skips earlier tests' windows but
        // keeps this activity's own and its dialogs.
        firstWindow = allWindows().size
        // setup takes the activity through create, start and resume, so its screens are laid out
        // before any wait.
        activity = Robolectric.buildActivity(EcwidActivity::class.java).setup().get()
        // the app reopens the screen an earlier test left open; back leads to the sections, as a user goes
        var item = waitFor { it.id == R.id.item_products }
        // At most five back presses, each followed by a fresh wait; if the Products item is still
        // not shown, the !! on the next line throws.
        repeat(5) { if (item == null) { activity.onBackPressed(); item = waitFor { it.id == R.id.item_products } } }
        item!!.performClick()
    }

    /** Finds the shown text in the list [listId], scrolling the list down as a user does when it is further on. */
    private fun findInList(text: String, listId: Int): View {
        // Sixty rounds: the first 20 only idle and look so the list can load, and from round 20
        // each miss scrolls by 100 px, reaching up to 4000 px down.
        for (i in 0 until 60) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // Looks through every window, newest first, for a shown TextView with the exact text;
            // [listId] only chooses which list is scrolled.
            windows().reversed().firstNotNullOfOrNull { w -> findShown(w) { it is TextView && it.text.toString() == text } }?.let { return it }
            // If the list is not shown, waitFor gives null and the cast throws.
            if (i >= 20) (waitFor { it.id == listId } as androidx.recyclerview.widget.RecyclerView).scrollBy(0, 100)
            Thread.sleep(50)
        }
        throw AssertionError("'$text' is not in the list")
    }

    /** Opens the product's details from the list. */
    private fun openDetails(name: String) {
        var row: View = findInList(name, R.id.products_list)
        // Climbs from the name's TextView to the row container, the view that opens the product
        // when clicked.
        while (row.id != R.id.item_product_linear_layout_container) row = row.parent as View
        row.performClick()
        // The edit item of the menu is taken as the sign that the details screen is open.
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
    }

    /** Opens the product's edit menu from its details; the menu answers once the product's page is up. */
    private fun openEditMenu() {
        // Up to ten tries; the edit item is tapped again on each because a tap before the
        // product's page is up opens nothing.
        repeat(10) {
            waitFor { it.id == R.id.menu_product_details_item_edit }?.performClick()
            // About one second per try: twenty rounds of 20 ms idling and a 50 ms sleep.
            repeat(20) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(50) }
            if (windows().any { w -> findShown(w) { it is TextView && it.text.toString() == "Name and SKU" } != null }) return
        }
        throw AssertionError("the edit menu did not open")
    }

    /** The texts of the list page the products pager shows (its other pages stay laid out beside it). */
    private fun shownPageTexts(): String {
        val pager = waitFor { it.id == R.id.pager } as androidx.viewpager.widget.ViewPager
        // The pager keeps neighbour pages laid out, so the shown one is the child whose left edge
        // is currentItem × (width + pageMargin); with width 1080, margin 0 and item 1 that is the
        // child at 1080. single throws unless exactly one child matches.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.currentItem * (pager.width + pager.pageMargin) }
        val texts = StringBuilder()
        // Depth first, each shown TextView adds its text and a newline, so callers match names
        // with contains.
        fun collect(v: View) { if (v.isShown && v is TextView) texts.append(v.text).append('\n'); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(page)
        return texts.toString()
    }

    /** Taps the products list tab and waits until its page is the one shown. */
    private fun showTab(tab: String): String {
        tap(tab)
        // Forty rounds, at least two seconds of sleep, so the page switch settles and the tab's
        // list loads before its texts are read.
        repeat(40) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        return shownPageTexts()
    }

    /** Waits until the server holds [expected] under [field] of the product, returns what it holds. */
    private fun serverValue(sku: String, field: String, expected: String): String {
        // Compares the field's JSON value as text: the number 31.25 reads "31.25", quantity 17
        // reads "17" and false reads "false".
        repeat(100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            val value = serverProduct(sku).get(field)?.asString
            if (value == expected) return value
            Thread.sleep(50)
        }
        // After 100 rounds the last value goes back, or "null" when the field is absent, so the
        // caller's assertEquals shows what the server holds.
        return serverProduct(sku).get(field)?.asString.toString()
    }

    @Test
    fun productsTabListsTheStoresProductsWithTheirPrices() {
        openProducts()

        // The price 12.5 stored on the server must appear as $12.50 in the list row.
        for (text in listOf("Blue mug", "\$12.50")) assertNotNull("the list lacks $text", waitForText(text))
    }

    @Test
    fun tappingAProductOpensItsDetails() {
        openProducts()
        openDetails("Blue mug")

        // the list is gone; the details screen shows the product's name
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_sharing })
        assertNotNull(waitForText("Blue mug"))
        // waitFor gives null only when its time runs out without a match, so this passes only once
        // the products list is no longer shown.
        assertEquals(null, waitFor { it.id == R.id.products_list })
    }

    @Test
    fun editingTheNameSavesItOnTheServer() {
        openProducts()
        openDetails("Red cap")
        openEditMenu()
        tap("Name and SKU")
        // The name cell's one-line field is replaced with the new name before Save.
        type(R.id.fragment_product_display_edit_text_product_name, R.id.one_line_edit_value, "Red hat")
        tap("Save")

        assertEquals("Red hat", serverValue("CAP-1", "name", "Red hat"))
    }

    @Test
    fun editingThePriceSavesItOnTheServer() {
        openProducts()
        openDetails("Green scarf")
        openEditMenu()
        tap("Pricing")
        // The price is typed as text; the server must then hold the number 31.25.
        type(R.id.fragment_product_pricing_edit_cell_price, R.id.one_line_price_input_view_price_edit_text, "31.25")
        tap("Save")

        assertEquals("31.25", serverValue("SCARF-1", "price", "31.25"))
    }

    @Test
    fun creatingAProductPostsItToTheServer() {
        openProducts()
        // The add button opens the new product form, whose name and price cells are typed next.
        waitFor { it.id == R.id.add }!!.performClick()
        type(R.id.name, R.id.one_line_edit_value, "Yellow hat")
        type(R.id.price, R.id.one_line_price_edit_price, "9.99")
        tap("Accept")

        // the server holds the new product, and its details open
        var created: JsonObject? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // A keyword search can return other products, so the exact name picks the new one; the
            // loop stops once it is there.
            created = JsonParser.parseString(call("GET", "api/v3/$storeId/products?keyword=Yellow")).asJsonObject
                .getAsJsonArray("items").map { it.asJsonObject }.firstOrNull { it.get("name").asString == "Yellow hat" }
            if (created != null) break
            Thread.sleep(50)
        }
        // created!! throws if the product never appears; the price is compared within 0.001 of
        // 9.99.
        assertEquals(9.99, created!!.get("price").asDouble, 0.001)
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
    }

    @Test
    fun savingANewProductOnThePaidStoreOpensItWithNoProductLimitDialogAndNoUpcAttribute() {
        openProducts()
        waitFor { it.id == R.id.add }!!.performClick()
        type(R.id.name, R.id.one_line_edit_value, "Plum hat")
        // Saved with a name only; no price is typed.
        tap("Accept")

        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
        // Keeps idling for about a second after the details open, so a limit dialog shown late
        // would still be seen.
        repeat(20) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        // No window may show the product limit title for a store whose subscription is ACTIVE.
        assertEquals(null, windows().firstNotNullOfOrNull { w -> findShown(w) { it is TextView && it.text.toString() == "Product limit reached" } })
        // a product typed in the form has no UPC, so it is posted with no UPC attribute
        val created = JsonParser.parseString(call("GET", "api/v3/$storeId/products?keyword=Plum")).asJsonObject
            .getAsJsonArray("items").single().asJsonObject
        // single() requires exactly one product matching Plum, and get gives null only when the
        // posted product has no attributes field.
        assertEquals(null, created.get("attributes"))
    }

    @Test
    fun typingTheGamesNameAsANewProductsNameOpensTheMemoGameUntilBack() {
        openProducts()
        waitFor { it.id == R.id.add }!!.performClick()
        // Typing this name alone, with no Accept, must bring up the game's start button.
        type(R.id.name, R.id.one_line_edit_value, "shop memo game")

        assertNotNull(waitFor { it.id == R.id.fragment_memo_start_button })

        // back leaves the game for the form, whose product still saves and opens
        activity.onBackPressed()
        // The same name cell is typed over, so the saved product is named Memo mug.
        type(R.id.name, R.id.one_line_edit_value, "Memo mug")
        tap("Accept")
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
    }

    @Test
    fun inStockTabLeavesOutProductsOutOfStock() {
        openProducts()
        // Waiting for the sock first makes sure the list has loaded before the tab is switched.
        assertNotNull(waitForText("Grey sock"))

        val page = showTab("In stock")
        // The page's texts are the failure message, showing what the tab held.
        assertTrue(page, page.contains("Blue mug") && !page.contains("Grey sock"))
    }

    @Test
    fun lowStockTabShowsOnlyProductsOutOfOrLowInStock() {
        openProducts()
        assertNotNull(waitForText("Grey sock"))

        val page = showTab("Low stock")
        assertTrue(page, page.contains("Grey sock") && !page.contains("Blue mug"))
    }

    @Test
    fun creatingACategoryFromTheCategoriesScreenPostsItToTheServer() {
        openProducts()
        // the categories row heads the products list
        waitFor { it.id == R.id.item_products_list_category_cell }!!.performClick()
        // The categories screen's floating button opens the creation form.
        waitFor { it.id == R.id.fragment_categories_floating_action_button_create }!!.performClick()
        type(R.id.fragment_category_creation_edit_category_name, R.id.one_line_edit_value, "Garden")
        tap("Save")

        var names = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            names = JsonParser.parseString(call("GET", "api/v3/$storeId/categories")).asJsonObject
                .getAsJsonArray("items").map { it.asJsonObject.get("name").asString }
            // Stops as soon as Garden is listed; the assert after the loop covers a server that
            // never gets it.
            if ("Garden" in names) break
            Thread.sleep(50)
        }
        assertTrue(names.toString(), "Garden" in names)
    }

    @Test
    fun editingTheStockSavesTheNewQuantityOnTheServer() {
        openProducts()
        openDetails("Amber apron")
        openEditMenu()
        tap("Inventory")
        // The stock cell's value field replaces 3 with 17.
        type(R.id.fragment_product_stock_edit_text_quantity, R.id.one_line_value_input_value, "17")
        tap("Save")

        assertEquals("17", serverValue("APRON-1", "quantity", "17"))
    }

    @Test
    fun deletingAProductAfterConfirmingRemovesItFromServerAndList() {
        openProducts()
        openDetails("Black belt")
        openEditMenu()
        tap("Delete product")
        // The first tap opens the confirmation and the second confirms it; without the second no
        // request is sent.
        tap("Delete")

        // Starts as containing BELT-1, so a server that never answers fails the assertion below.
        var skus = listOf<String?>("BELT-1")
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            skus = JsonParser.parseString(call("GET", "api/v3/$storeId/products")).asJsonObject
                .getAsJsonArray("items").map { it.asJsonObject.get("sku")?.asString }
            if ("BELT-1" !in skus) break
            Thread.sleep(50)
        }
        assertTrue(skus.toString(), "BELT-1" !in skus)
        // the Products tab again shows the list, without the deleted product
        waitFor { it.id == R.id.item_products }!!.performClick()
        assertNotNull(waitForText("Blue mug"))
        val page = shownPageTexts()
        assertTrue(page, page.contains("Blue mug") && !page.contains("Black belt"))
    }

    @Test
    fun categoriesScreenListsTheStoresCategories() {
        openProducts()
        waitFor { it.id == R.id.item_products_list_category_cell }!!.performClick()

        // findInList throws if Kitchen never appears, so no assertion follows.
        findInList("Kitchen", R.id.fragment_categories_list_recycler_view)
    }

    /** Opens the category's details from the categories screen, through the empty category's edit button. */
    private fun openCategoryDetails(name: String) {
        waitFor { it.id == R.id.item_products_list_category_cell }!!.performClick()
        var row = findInList(name, R.id.fragment_categories_list_recycler_view)
        // Climbs to the row that takes the click; the seeded categories have no products, so the
        // opened category shows its placeholder with an edit button.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        waitFor { it.id == R.id.view_categories_list_placeholder_edit_category_details_container }!!.performClick()
    }

    /** The names of the categories the server holds. */
    private fun serverCategories(): List<String> =
        JsonParser.parseString(call("GET", "api/v3/$storeId/categories")).asJsonObject
            .getAsJsonArray("items").map { it.asJsonObject.get("name").asString }

    @Test
    fun renamingACategorySavesItOnTheServer() {
        openProducts()
        openCategoryDetails("Books")
        type(R.id.fragment_category_details_edit_category_name, R.id.one_line_edit_value, "Albums")
        tap("Save")

        var names = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            names = serverCategories()
            if ("Albums" in names) break
            Thread.sleep(50)
        }
        // The new name must be there and the old one gone, so a second category was not created
        // instead.
        assertTrue(names.toString(), "Albums" in names && "Books" !in names)
    }

    @Test
    fun deletingACategoryAfterConfirmingRemovesItFromTheServer() {
        openProducts()
        openCategoryDetails("Cellar")
        tap("Delete category")
        tap("Delete")

        var names = listOf("Cellar")
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            names = serverCategories()
            if ("Cellar" !in names) break
            Thread.sleep(50)
        }
        // Kitchen must remain, so only the chosen category was deleted.
        assertTrue(names.toString(), "Cellar" !in names && "Kitchen" in names)
    }

    @Test
    fun searchingProductsListsOnlyTheMatchingOnes() {
        openProducts()
        assertNotNull(waitForText("Blue mug"))
        // The search field is the shown EditText with the id edit.
        val query = waitFor { it.id == R.id.edit && it is EditText } as EditText
        query.requestFocus()
        query.setText("scarf")

        // the matches take the tabs' place
        var shown = ""
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            val texts = StringBuilder()
            fun collect(v: View) { if (v.isShown && v is TextView) texts.append(v.text).append('\n'); if (v is ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c)) }
            // Texts of all windows are read each round, since the matches replace the tabs rather
            // than appearing on a tab page.
            windows().forEach { collect(it) }
            shown = texts.toString()
            // Stops once the scarf is shown and the mug is gone; the last texts read become the
            // failure message.
            if (shown.contains("Green scarf") && !shown.contains("Blue mug")) break
            Thread.sleep(50)
        }
        assertTrue(shown, shown.contains("Green scarf") && !shown.contains("Blue mug"))
    }

    @Test
    fun editingAVariationSavesItOnItsProductsCombination() {
        openProducts()
        openDetails("Wool hat")
        openEditMenu()
        tap("Variations")
        // both combinations stand in the list
        assertNotNull(listShows(R.id.fragment_product_variations_recyclerview_list, "\$11.00", "\$12.00"))
        var row = findInList("\$12.00", R.id.fragment_product_variations_recyclerview_list)
        while (!row.isClickable) row = row.parent as View
        // The clickable ancestor of the $12.00 text is the M combination's row.
        row.performClick()
        type(R.id.fragment_product_variation_details_edit_price, R.id.one_line_price_input_view_price_edit_text, "15.50")
        type(R.id.fragment_product_variation_details_edit_quantity, R.id.one_line_value_input_value, "7")
        tap("Save")

        // the hat's M combination holds both, not a neighbour product in the details pager
        var combination = JsonObject()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // The combinations path returns a bare JSON array, unlike the product list's items
            // object; HAT-M is picked by SKU.
            combination = JsonParser.parseString(call("GET", "api/v3/$storeId/products/$hatId/combinations")).asJsonArray
                .map { it.asJsonObject }.single { it.get("sku").asString == "HAT-M" }
            // The loop waits on quantity; the price is checked after, once the same save has
            // landed.
            if (combination.get("quantity").asLong == 7L) break
            Thread.sleep(50)
        }
        assertEquals(15.5, combination.get("price").asDouble, 0.001)
        assertEquals(7L, combination.get("quantity").asLong)
    }

    @Test
    fun checkingACategoryForAProductSavesItOnTheServerOnBack() {
        openProducts()
        openDetails("Blue mug")
        openEditMenu()
        tap("Categories")
        var row = findInList("Kitchen", R.id.fragment_category_select_recycler_view_categories_list)
        while (row.id != R.id.view_selectable_category_item_linear_layout_category_container) row = row.parent as View
        // The checkbox container inside Kitchen's row is clicked, not the row itself.
        row.findViewById<View>(R.id.view_selectable_category_item_checkbox_container)!!.performClick()
        // the card's back arrow leaves the picker with the checked categories saved
        val toolbar = waitFor { it.id == R.id.view_card_list_widget_list_navigation_toolbar } as ViewGroup
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()

        // Kitchen's id is read from the server, since the test cannot know it in advance.
        val kitchen = JsonParser.parseString(call("GET", "api/v3/$storeId/categories")).asJsonObject
            .getAsJsonArray("items").map { it.asJsonObject }.single { it.get("name").asString == "Kitchen" }.get("id")
        var categoryIds = ""
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // The categoryIds array as JSON text: with Kitchen's id 3 it reads "[3]"; the second
            // toString turns an absent field into "null".
            categoryIds = serverProduct("MUG-1").get("categoryIds")?.toString().toString()
            if (categoryIds == "[$kitchen]") break
            Thread.sleep(50)
        }
        assertEquals("[$kitchen]", categoryIds)
        // the product's details show again, not an empty window
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
    }

    @Test
    fun duplicatingAProductPostsItsCopyAndOpensIt() {
        openProducts()
        openDetails("Olive tie")
        openEditMenu()
        // Duplicate sends at once, with no confirmation tap.
        tap("Duplicate")

        var copies = 0
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            copies = JsonParser.parseString(call("GET", "api/v3/$storeId/products?keyword=Olive")).asJsonObject
                .getAsJsonArray("items").count { it.asJsonObject.get("name").asString == "Olive tie" }
            // Two products named Olive tie mean the original and one copy.
            if (copies == 2) break
            Thread.sleep(50)
        }
        assertEquals(2, copies)
        // the copy's details take the screen
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
        // the copy keeps the price; it has no SKU of its own, so its variations are sent without one
        val copy = orders.waitFor(100) {
            JsonParser.parseString(call("GET", "api/v3/$storeId/products?keyword=Olive")).asJsonObject.getAsJsonArray("items")
                .map { it.asJsonObject }.firstOrNull { it.get("sku") == null && it.getAsJsonArray("combinations")?.size() == 2 }
        }!!
        // An absent price falls back to 0.0 and fails the 18.0 comparison rather than throwing.
        assertEquals(18.0, copy.get("price")?.asDouble ?: 0.0, 0.001)
        // Each combination's SKU, or null when absent; both must be absent.
        assertEquals("[null, null]", copy.getAsJsonArray("combinations").map { it.asJsonObject.get("sku")?.asString }.toString())
    }

    @Test
    fun renamingAProductOptionSavesItOnTheServer() {
        openProducts()
        openDetails("Linen shirt")
        openEditMenu()
        tap("Add option")
        // Tapping Color opens the existing option's details, where its title is typed.
        tap("Color")
        type(R.id.fragment_product_option_details_edit_title_widget_name, R.id.content, "Shade")
        tap("Save")
        // back from the option sends the edited option
        val toolbar = waitFor { it.id == R.id.card_widget_navigation_toolbar } as ViewGroup
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()

        var names = ""
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // Names of all the shirt's options in order, so "[Shade]" also proves no second option
            // was added.
            names = serverProduct("SHIRT-1").getAsJsonArray("options").map { it.asJsonObject.get("name").asString }.toString()
            if (names == "[Shade]") break
            Thread.sleep(50)
        }
        assertEquals("[Shade]", names)
    }

    @Test
    fun disablingACategorySavesItsStatusOnTheServer() {
        openProducts()
        openCategoryDetails("Attic")
        tap("Enabled")
        // Enabled opens the status choice and Disabled picks it.
        tap("Disabled")

        var enabled: Boolean? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // hidden_categories=true keeps the disabled category in the listing; without it Attic
            // could drop out and single would throw.
            enabled = JsonParser.parseString(call("GET", "api/v3/$storeId/categories?hidden_categories=true")).asJsonObject
                .getAsJsonArray("items").map { it.asJsonObject }.single { it.get("name").asString == "Attic" }.get("enabled").asBoolean
            if (enabled == false) break
            Thread.sleep(50)
        }
        assertEquals(false, enabled)
    }

    /** Waits until the server's image of the category [name] is there or not, as [present] says; gives its url. */
    private fun categoryImage(name: String, present: Boolean): String? {
        var imageUrl: String? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            imageUrl = JsonParser.parseString(call("GET", "api/v3/$storeId/categories?hidden_categories=true")).asJsonObject
                .getAsJsonArray("items").map { it.asJsonObject }.single { it.get("name").asString == name }.get("imageUrl")?.asString
            // Stops when the presence of an image url matches [present].
            if ((imageUrl != null) == present) break
            Thread.sleep(50)
        }
        return imageUrl
    }

    @Test
    fun aCategoryImageIsUploadedOpenedAndDeletedOnTheServer() {
        openProducts()
        openCategoryDetails("Porch")
        waitFor { it.id == R.id.fragment_category_details_gallery_item }!!.performClick()
        // The image source chooser opened by the gallery item answers through the picked PNG.
        pickImageFromGallery(activity)
        assertNotNull(categoryImage("Porch", true))

        // the image opens in its viewer (an activity of its own), whose delete button deletes it
        val screen = org.robolectric.Shadows.shadowOf(activity)
        var opened: android.content.Intent? = null
        // Robolectric records started activities instead of running them, so the gallery item is
        // tapped again until one is recorded, at most twenty times.
        repeat(20) { if (opened == null) { waitFor { it.id == R.id.fragment_category_details_gallery_item }!!.performClick(); opened = orders.waitFor(20) { screen.nextStartedActivity } } }
        // The viewer is built from the recorded intent, so it opens the image the category screen
        // asked for.
        val viewer = Robolectric.buildActivity(com.ecwid.android.categories.details.CategoryImageActivity::class.java, opened).setup()
        assertTrue(viewer.get().findViewById<View>(R.id.gallery_image) is uk.co.senab.photoview.PhotoView)
        viewer.get().findViewById<View>(R.id.gallery_delete_button)!!.performClick()
        // Ends the viewer's lifecycle once its delete button is clicked.
        viewer.pause().stop().destroy()
        assertEquals(null, categoryImage("Porch", false))
    }

    @Test
    fun pickingAVariationImageUploadsItToTheCombination() {
        openProducts()
        openDetails("Wool hat")
        openEditMenu()
        tap("Variations")
        // $11.00 marks the S combination's row.
        var row = findInList("\$11.00", R.id.fragment_product_variations_recyclerview_list)
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // The variation's image view opens the image source chooser.
        waitFor { it.id == R.id.fragment_product_variation_details_image_view }!!.performClick()
        pickImageFromGallery(activity)

        var imageUrl: String? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            imageUrl = JsonParser.parseString(call("GET", "api/v3/$storeId/products/$hatId/combinations")).asJsonArray
                .map { it.asJsonObject }.single { it.get("sku").asString == "HAT-S" }.get("imageUrl")?.asString
            if (imageUrl != null) break
            Thread.sleep(50)
        }
        assertNotNull(imageUrl)
    }

    @Test
    fun disablingAProductFromItsSwipeMenuSavesItOnTheServer() {
        openProducts()
        var row: View = findInList("Navy glove", R.id.products_list)
        // Climbs to the row's swipe layout, which holds the hidden menu buttons.
        while (row.id != R.id.item_product_swipe_layout) row = row.parent as View
        (row as com.daimajia.swipe.SwipeLayout).open()
        // Idling lets the opened layout settle before its disable button is clicked.
        ShadowLooper.idleMainLooper()
        row.findViewById<View>(R.id.product_disable)!!.performClick()

        assertEquals("false", serverValue("GLOVE-1", "enabled", "false"))
    }

    @Test
    fun raisingTheStockFromTheSwipeMenuSendsTheNewQuantityWhenItCloses() {
        openProducts()
        var row: View = findInList("Tan boot", R.id.products_list)
        while (row.id != R.id.item_product_swipe_layout) row = row.parent as View
        (row as com.daimajia.swipe.SwipeLayout).open()
        ShadowLooper.idleMainLooper()
        // Two taps raise the boot from 4 to 6.
        repeat(2) { row.findViewById<View>(R.id.product_increase)!!.performClick(); ShadowLooper.idleMainLooper() }
        // Closing the swipe menu is what sends the quantity, so the server is read only after it.
        row.close()

        assertEquals("6", serverValue("BOOT-1", "quantity", "6"))
    }
}
