/*
 * Drives the coupons and customers screens under Robolectric against a server reached over HTTP,
 * and checks both what the screens show and what the server holds afterwards. Each test calls
 * newStore first: it creates a store through the REST routes, keeps its id and token in storeId
 * and token, seeds data and then hands the session to the application. mainScreen then builds
 * EcwidActivity. Steps are clicks on views, and waitFor polls between them. texts, rowWith and top
 * read the screen, while call, coupons and customers read the server. After each test, stop waits
 * for the customers sync, tears down the activity and clears app-wide state.
 */
package people

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest

/**
 * Discount coupons, customers and abandoned carts as a store owner uses them: from a stored session of
 * a store on the stand-in server, through the app's own screens.
 */
@RunWith(RobolectricTestRunner::class)
// the app's state outlives each test's application, so the tests run in one fixed order
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PeopleJobsTest : StandInAppTest() {

    /**
     * Id of the store made by the latest newStore, used in every REST path; it stays 0 until
     * newStore has run.
     */
    private var storeId = 0L
    /**
     * Bearer token of that store; any call other than store creation made before newStore throws,
     * because the lateinit property is still unset.
     */
    private lateinit var token: String

    /**
     * Blocking REST call to the server's api/v3 routes with fixed client headers; the status code
     * is not read, so the body text comes back as it is and callers parse it as JSON.
     */
    private fun call(method: String, path: String, body: String? = null): String {
        val request = Request.Builder().url(server.baseUrl() + "api/v3/" + path)
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
        // Only the exact store-creation path goes without a token, since at that point no token
        // exists yet.
        if (path != "stores?returnApiToken=true") request.header("Authorization", "Bearer $token")
        // Only a request with a body gets it as JSON; GET calls leave body null, because OkHttp
        // rejects a body on GET and a missing one on POST.
        request.method(method, body?.toRequestBody("application/json".toMediaType()))
        // A new client for each request; use closes the response once its body is read.
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** A new store on the server (paid, or on trial) with [seed] written through its REST routes. */
    private fun newStore(paid: Boolean, seed: () -> Unit = {}) {
        // The nanoTime suffix gives each created store an owner address that no earlier test used.
        val email = "owner${System.nanoTime()}@example.com"
        // The reply must carry id and token; both are read at once into the shared fields.
        val created = JsonParser.parseString(call("POST", "stores?returnApiToken=true", """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}""")).asJsonObject
        storeId = created.get("id").asLong
        token = created.get("token").asString
        // a free store gets the free-account screen; a trial one may use the app without the paid plan's features
        server.setSubscription(storeId, if (paid) "ACTIVE" else "TRIAL")
        // Seed data is written after the plan is set and before the app sees the session, so the
        // app's first load already finds it; seed calls can use storeId and token because both are
        // set by now.
        seed()
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // Acquiring a client for the startup authority brings that content provider up before the
        // session is handed over; the client is closed at once.
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        // Hands the store id, token and owner address to the application.
        app.trackEvent(storeId, token, email)
        // Runs the work that handing over the session posted to the main thread.
        ShadowLooper.idleMainLooper()
    }

    /**
     * One polling step: the main looper runs what is due within 20 ms of its clock, then the test
     * thread sleeps 50 ms so background work such as network calls can go on.
     */
    private fun idle() {
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    /** Idles the main looper until [find] gives a value or the time is up. */
    private fun <T> waitFor(find: () -> T?): T? {
        // the first start in a process loads the whole app, so the bound is generous
        repeat(300) {
            // repeat is inline, so this return leaves waitFor with the first non-null value; 300
            // rounds sleep for at least 15 s of real time.
            find()?.let { return it }
            idle()
        }
        // A last try after the bound; null here means the time ran out, and callers turn that into
        // a failure with !! or assertNotNull.
        return find()
    }

    /**
     * Depth-first collection of the texts of shown TextViews, buttons and edit fields included; a
     * view that is not shown is skipped with its whole subtree.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!v.isShown) return out
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** The screen on top: the last shown fragment, followed down to its innermost shown child. */
    private fun top(fm: FragmentManager): Fragment? = fm.fragments.lastOrNull { !it.isHidden && it.view != null }?.let { top(it.childFragmentManager) ?: it }

    /** The shown row of [list] whose texts include [text]. */
    private fun rowWith(list: View, text: String): View? {
        // The direct children of list; a view that is no ViewGroup gives an empty list.
        val rows = (list as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty()
        // The match is on a whole text equal to text, not on a part of it: "Paused" matches only a
        // label that reads exactly that. The first direct child whose shown texts hold it is
        // returned.
        return rows.firstOrNull { text in texts(it) } ?: (list as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rowWith(g.getChildAt(it), text) } }
    }

    /**
     * Controller of the activity built by mainScreen; it stays null in tests that fail before
     * that, and stop then skips the teardown.
     */
    private var started: org.robolectric.android.controller.ActivityController<EcwidActivity>? = null

    /**
     * Teardown after each test, in this order: wait out the customers sync, destroy the activity,
     * run the work this posts, then clear shared state. If the sync still runs when waitFor gives
     * up, the teardown goes on anyway.
     */
    @After
    fun stop() {
        // the customers sync under way ends before the app closes
        waitFor { true.takeUnless { app.customers.CustomersSync.syncRunning.get() } }
        // Null-safe chain: with no activity built, nothing is paused or destroyed.
        started?.pause()?.stop()?.destroy()
        // Runs the callbacks that destroying the activity posted.
        ShadowLooper.idleMainLooper()
        // Empties the pending collection of every router state held in ResultStore.entries, which
        // outlive the destroyed activity.
        app.navigation2.ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        // the next test starts on its own screens, not on the one this one showed last
        app.quanedex.LastScreenStore().lastScreen = null
        // the next store's data, stamped to the second, is written after this store's last change, and
        // the latest stats the app fetched last are this store's: the next store's syncs fetch their own
        // and start from nothing, as after a store switch
        Thread.sleep(1000)
        app.stats.LatestStatsModel.latestStats = null
        // resetAll runs on a thread of its own, and join makes stop wait until it has finished.
        Thread { app.stats2.LatestStatsStorage.resetAll() }.apply { start() }.join()
    }

    /**
     * setup takes the activity through create, start and resume; the controller is kept in started
     * for stop.
     */
    private fun mainScreen(): EcwidActivity {
        started = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        val activity = started!!.get()
        // The main screen counts as ready once the bottom navigation is shown; if that does not
        // happen within the waitFor bound, the test fails here.
        assertNotNull(waitFor { activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)?.takeIf { it.isShown } })
        return activity
    }

    /**
     * Switches to the coupons tab and returns its container at once, without waiting; callers wait
     * for the views inside it.
     */
    private fun openCoupons(activity: EcwidActivity): View {
        activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!.findViewById<View>(R.id.item_discount_coupons)!!.performClick()
        return activity.findViewById(R.id.fragment_sections_coupons_section_container)!!
    }

    /**
     * The store's coupons as the server lists them; an empty items array gives an empty list, so
     * firstOrNull keeps waitFor polling.
     */
    private fun coupons(): List<JsonObject> = JsonParser.parseString(call("GET", "$storeId/discount_coupons")).asJsonObject
        .getAsJsonArray("items").map { it.asJsonObject }

    /**
     * newStore with paid false puts the store on TRIAL, so the coupons section must show the
     * feature stub and hide the create button.
     */
    @Test
    fun couponsWithoutThePlanFeatureShowTheUpgradeStub() {
        newStore(paid = false)
        val section = openCoupons(mainScreen())

        assertNotNull(waitFor { section.findViewById<View>(R.id.coupons_feature_stub)!!.takeIf { it.isShown } })
        // isShown is false when the button or any of its ancestors is hidden.
        assertTrue(!section.findViewById<View>(R.id.fragment_coupons_button_create)!!.isShown)
    }

    /**
     * Creates a discount-only coupon through the form and checks that the server got type ABS with
     * discount 15.0, within 0.001.
     */
    @Test
    fun createCouponPostsItToTheStore() {
        newStore(paid = true)
        val activity = mainScreen()
        openCoupons(activity).findViewById<View>(R.id.fragment_coupons_button_create)!!.performClick()
        // Waits until the top fragment's view holds the coupon type choice.
        val screen = waitFor { top(activity.supportFragmentManager)?.view?.takeIf { it.findViewById<View>(R.id.view_new_coupon_type_only_discount) != null } }!!
        screen.findViewById<View>(R.id.view_new_coupon_type_only_discount)!!.performClick()
        // Lets the work posted by choosing the type run before the size field is filled.
        idle()
        screen.findViewById<View>(R.id.view_new_coupon_details_discount_size)!!.findViewById<TextView>(R.id.content)!!.setText("15.00")
        screen.findViewById<View>(R.id.create_coupon_fragment_create_coupon_button)!!.performClick()

        // The store starts with no coupons, so the first one listed is the one this test created.
        val created = waitFor { coupons().firstOrNull() }!!
        assertEquals("ABS", created.get("discountType").asString)
        assertEquals(15.0, created.get("discount").asDouble, 0.001)
    }

    /**
     * Opens a seeded coupon from the list, changes its code from SUMMER10 to SUMMER20 and saves it
     * with the editor toolbar's primary action.
     */
    @Test
    fun couponsListOpensACouponAndSavesItsNewCode() {
        newStore(paid = true) { call("POST", "$storeId/discount_coupons", """{"name":"Summer sale","code":"SUMMER10","discountType":"PERCENT","discount":10}""") }
        val activity = mainScreen()
        val section = openCoupons(activity)
        val row = waitFor { rowWith(section.findViewById(R.id.discount_coupons_list)!!, "SUMMER10") }!!
        assertTrue("Summer sale" in texts(row))
        // On the paid plan the create button is shown next to the list.
        assertTrue(section.findViewById<View>(R.id.fragment_coupons_button_create)!!.isShown)
        row.findViewById<View>(R.id.coupon_content)!!.performClick()
        val screen = waitFor { top(activity.supportFragmentManager)?.view?.takeIf { it.findViewById<View>(R.id.card_widget) != null } }!!
        val code = screen.findViewById<View>(R.id.coupon_code)!!.findViewById<TextView>(R.id.content)!!
        // Waits until the code field shows the stored code before editing it.
        assertNotNull(waitFor { code.takeIf { it.text.toString() == "SUMMER10" } })
        // The field gets focus before its text changes; the test then waits for the editor toolbar
        // to appear before saving.
        code.requestFocus()
        code.text = "SUMMER20"
        val editor = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_editor_toolbar)!!
        assertNotNull(waitFor { editor.takeIf { it.isShown } })
        // The primary item is an action view, so the view itself is clicked.
        editor.menu.findItem(R.id.editor_toolbar_menu_item_primary_button)!!.actionView!!.performClick()

        // The save counts as done once the server lists a coupon with the new code.
        assertNotNull(waitFor { coupons().firstOrNull { it.get("code").asString == "SUMMER20" } })
    }

    /**
     * Two seeded coupons; the search text "WINT" is a prefix of WINTER5 only, so exactly one of
     * the two rows should stay.
     */
    @Test
    fun couponsSearchFindsACouponByItsCode() {
        newStore(paid = true) {
            call("POST", "$storeId/discount_coupons", """{"name":"Summer sale","code":"SUMMER10","discountType":"PERCENT","discount":10}""")
            call("POST", "$storeId/discount_coupons", """{"name":"Winter sale","code":"WINTER5","discountType":"ABS","discount":5}""")
        }
        val section = openCoupons(mainScreen())
        val list = section.findViewById<View>(R.id.discount_coupons_list)!!
        // The list must have loaded before the search opens.
        assertNotNull(waitFor { rowWith(list, "SUMMER10") })
        val toolbar = section.findViewById<androidx.appcompat.widget.Toolbar>(R.id.coupons_list_toolbar)!!
        (toolbar.menu as androidx.appcompat.view.menu.MenuBuilder).performItemAction(toolbar.menu.findItem(R.id.search)!!, 0)
        // The query goes into the edit field of the search toolbar that the search item showed.
        section.findViewById<View>(R.id.coupons_list_search_toolbar)!!.findViewById<TextView>(R.id.edit)!!.text = "WINT"

        // Both conditions are checked in the same poll, so they hold for one state of the list.
        assertNotNull(waitFor { list.takeIf { rowWith(it, "SUMMER10") == null && rowWith(it, "WINTER5") != null } })
    }

    /**
     * Pauses a seeded coupon with the pause button on its row and checks the status on the server
     * and on screen.
     */
    @Test
    fun couponsListPausesACouponWithItsRowAction() {
        newStore(paid = true) { call("POST", "$storeId/discount_coupons", """{"name":"Summer sale","code":"SUMMER10","discountType":"PERCENT","discount":10}""") }
        val section = openCoupons(mainScreen())
        var row = waitFor { rowWith(section.findViewById(R.id.discount_coupons_list)!!, "SUMMER10") }!!
        // Climbs from the matched row to the enclosing coupon_view; if no ancestor has that id,
        // the cast fails once the parent is no View.
        while (row.id != R.id.coupon_view) row = row.parent as View
        row.findViewById<View>(R.id.coupon_pause_button)!!.performClick()

        // The server must report the status PAUSED.
        assertNotNull(waitFor { coupons().firstOrNull { it.get("status").asString == "PAUSED" } })
        // The list must then show a label reading exactly "Paused".
        assertNotNull(waitFor { rowWith(section.findViewById(R.id.discount_coupons_list)!!, "Paused") })
    }

    /**
     * Reaches the customers list through the Store tab and opens a seeded customer's details.
     */
    @Test
    fun customersFromTheStoreTabOpenACustomersDetails() {
        newStore(paid = true) { call("POST", "$storeId/customers", """{"email":"jane@example.com","billingPerson":{"name":"Jane Doe"}}""") }
        val activity = mainScreen()
        activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!.findViewById<View>(R.id.item_store)!!.performClick()
        // The customers entry is clicked only once it is shown; !! fails the test if it never
        // shows.
        waitFor { activity.findViewById<View>(R.id.fragment_store_section_customers)?.takeIf { it.isShown } }!!.performClick()
        // Looks up the row in the list of the screen on top; the lookup gives null until both
        // exist, so waitFor keeps trying.
        val row = waitFor {
            top(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.fragment_customers_list_recycler_view)
                ?.let { rowWith(it, "Jane Doe") }
        }!!
        assertTrue("jane@example.com" in texts(row))
        row.findViewById<View>(R.id.customer_item_content)!!.performClick()

        val details = waitFor { top(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.view_customer_details_content_name) }!!
        assertTrue("Jane Doe" in texts(details))
        // The email view sits outside the name view, so it is looked up from the root view.
        assertTrue("jane@example.com" in texts(details.rootView.findViewById(R.id.view_customer_details_content_email)!!))
    }

    /** The customers list, opened from the Store tab. */
    private fun openCustomers(activity: EcwidActivity): View {
        activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!.findViewById<View>(R.id.item_store)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.fragment_store_section_customers)?.takeIf { it.isShown } }!!.performClick()
        return waitFor { top(activity.supportFragmentManager)?.view?.takeIf { it.findViewById<View>(R.id.fragment_customers_list_recycler_view) != null } }!!
    }

    /** A customer's details, opened from the customers list once they show the stored name: the card around them. */
    private fun openCustomer(activity: EcwidActivity, name: String): View {
        // The customer's name must be shown exactly in the details before they count as open, and
        // until then waitFor keeps polling.
        val list = openCustomers(activity)
        waitFor { rowWith(list.findViewById(R.id.fragment_customers_list_recycler_view)!!, name) }!!.findViewById<View>(R.id.customer_item_content)!!.performClick()
        val details = waitFor { top(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.view_customer_details_content_name) }!!
        // Waits for the name field to equal name exactly, so the details hold the loaded customer.
        assertNotNull(waitFor { details.findViewById<TextView>(R.id.content)!!.takeIf { it.text.toString() == name } })
        // the card pager around the details page holds the toolbars
        return top(activity.supportFragmentManager)!!.parentFragment!!.requireView()
    }

    /**
     * The store's customers as the server lists them; an empty store gives an empty list.
     */
    private fun customers(): List<JsonObject> = JsonParser.parseString(call("GET", "$storeId/customers")).asJsonObject
        .getAsJsonArray("items").map { it.asJsonObject }

    /**
     * Two seeded customers; the query is part of Bob Stone's email only, so Jane Doe's row should
     * go.
     */
    @Test
    fun customersSearchFindsACustomerByEmail() {
        newStore(paid = true) {
            call("POST", "$storeId/customers", """{"email":"jane@example.com","billingPerson":{"name":"Jane Doe"}}""")
            call("POST", "$storeId/customers", """{"email":"bob@example.com","billingPerson":{"name":"Bob Stone"}}""")
        }
        val list = openCustomers(mainScreen())
        val rows = list.findViewById<View>(R.id.fragment_customers_list_recycler_view)!!
        // the search starts once the list has loaded both
        assertNotNull(waitFor { rows.takeIf { rowWith(it, "Jane Doe") != null && rowWith(it, "Bob Stone") != null && !app.customers.CustomersSync.syncRunning.get() } })
        // Opens the list's search widget, whose edit field takes the query.
        list.findViewById<View>(R.id.view_card_list_widget_search)!!.performClick()
        list.findViewById<TextView>(R.id.edit)!!.text = "bob@example"

        assertNotNull(waitFor { rows.takeIf { rowWith(it, "Jane Doe") == null && rowWith(it, "Bob Stone") != null } })
    }

    /**
     * Fills the creation form, adds the customer and checks the server record and the details
     * screen that opens afterwards.
     */
    @Test
    fun createCustomerPostsItAndOpensItsDetails() {
        newStore(paid = true)
        val activity = mainScreen()
        // The floating button on the customers list opens the creation form.
        openCustomers(activity).findViewById<View>(R.id.fragment_customers_list_floating_button)!!.performClick()
        val form = waitFor { top(activity.supportFragmentManager)?.view?.takeIf { it.findViewById<View>(R.id.customer_creation_add_button) != null } }!!
        form.findViewById<View>(R.id.customer_creation_email)!!.findViewById<TextView>(R.id.content)!!.text = "mark@example.com"
        form.findViewById<View>(R.id.customer_creation_name)!!.findViewById<TextView>(R.id.content)!!.text = "Mark Lane"
        // After adding, the app shows the new customer's details, which the last lines check.
        form.findViewById<View>(R.id.customer_creation_add_button)!!.performClick()

        // The store starts with no customers, so the first one listed is the new one.
        val created = waitFor { customers().firstOrNull() }!!
        assertEquals("mark@example.com", created.get("email").asString)
        assertEquals("Mark Lane", created.get("name").asString)
        val details = waitFor { top(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.view_customer_details_content_name) }!!
        assertTrue("Mark Lane" in texts(details))
    }

    /**
     * The seeded order totals 25, two items at 12.5, which the details summarize as "1 order,
     * total 25.00".
     */
    @Test
    fun aCustomersOrdersOpenFromTheirDetails() {
        newStore(paid = true) {
            call("POST", "$storeId/customers", """{"email":"jane@example.com","billingPerson":{"name":"Jane Doe"}}""")
            call("POST", "$storeId/orders", """{"email":"jane@example.com","customerId":1,"total":25,"paymentStatus":"PAID","items":[{"name":"Blue mug","price":12.5,"quantity":2}],"billingPerson":{"name":"Jane Doe"}}""")
        }
        val activity = mainScreen()
        val screen = openCustomer(activity, "Jane Doe")
        // The orders button is waited for until it is shown, since it shows up only after the
        // details load.
        val button = waitFor { screen.findViewById<View>(R.id.view_customer_details_content_orders_button)?.takeIf { it.isShown } }!!
        // An exact text of one view, built from the order count and total.
        assertTrue("1 order, total 25.00" in texts(screen))
        button.findViewById<View>(R.id.button_view)!!.performClick()

        val list = waitFor { top(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.fragment_entity_orders_list_recycler_view) }!!
        // The order row must name the customer and email in one text and also show "$25.00".
        assertNotNull(waitFor { rowWith(list, "Jane Doe, jane@example.com")?.takeIf { "$25.00" in texts(it) } })
    }

    /**
     * Picks the seeded group VIP from the group dropdown on the details and checks that the server
     * stores it.
     */
    @Test
    fun customerGroupIsPickedOnTheCustomersDetails() {
        newStore(paid = true) {
            call("POST", "$storeId/customer_groups", """{"name":"VIP"}""")
            call("POST", "$storeId/customers", """{"email":"jane@example.com","billingPerson":{"name":"Jane Doe"}}""")
        }
        val activity = mainScreen()
        val screen = openCustomer(activity, "Jane Doe")
        // The group field counts as ready once it is shown and reads "General".
        val group = waitFor { screen.findViewById<View>(R.id.view_customer_details_content_group)?.takeIf { it.isShown && "General" in texts(it) } }!!
        group.findViewById<View>(R.id.spinner_text_edit_text)!!.performClick()
        // The dropdown opens as a dialog, found through the latest dialog Robolectric tracked.
        val menu = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.view_dropdown_menu_selection_recycler_view) }!!
        waitFor { rowWith(menu, "VIP") }!!.performClick()

        // Passes once the server reports VIP as the customer's group name.
        assertNotNull(waitFor { customers().firstOrNull { it.get("customerGroupName").asString == "VIP" } })
    }

    /**
     * Edits the name on the details and saves it with the editor toolbar's primary action.
     */
    @Test
    fun customerDetailsSaveAnEditedName() {
        newStore(paid = true) { call("POST", "$storeId/customers", """{"email":"jane@example.com","billingPerson":{"name":"Jane Doe"}}""") }
        val activity = mainScreen()
        val screen = openCustomer(activity, "Jane Doe")
        val name = screen.findViewById<View>(R.id.view_customer_details_content_name)!!.findViewById<TextView>(R.id.content)!!
        name.requestFocus()
        name.text = "Jane Smith"
        val editor = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_editor_toolbar)!!
        assertNotNull(waitFor { editor.takeIf { it.isShown } })
        editor.menu.findItem(R.id.editor_toolbar_menu_item_primary_button)!!.actionView!!.performClick()

        // Passes once the server reports the new name.
        assertNotNull(waitFor { customers().firstOrNull { it.get("name").asString == "Jane Smith" } })
    }

    /**
     * Edits only the phone; the server must keep the billing name.
     */
    @Test
    fun customerDetailsSaveAnEditedPhoneAndKeepTheName() {
        newStore(paid = true) { call("POST", "$storeId/customers", """{"email":"ann@example.com","billingPerson":{"name":"Ann Lee","phone":"555-0100"}}""") }
        val activity = mainScreen()
        val screen = openCustomer(activity, "Ann Lee")
        val phone = screen.findViewById<View>(R.id.view_customer_details_content_phone)!!.findViewById<TextView>(R.id.content)!!
        phone.requestFocus()
        phone.text = "555-0199"
        val editor = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_editor_toolbar)!!
        assertNotNull(waitFor { editor.takeIf { it.isShown } })
        editor.menu.findItem(R.id.editor_toolbar_menu_item_primary_button)!!.actionView!!.performClick()

        // the request names the phone alone; the name the customer had stays
        val billing = waitFor { customers().firstOrNull()?.getAsJsonObject("billingPerson")?.takeIf { it.get("phone")?.asString == "555-0199" } }!!
        // The stored billing name is still the seeded one.
        assertEquals("Ann Lee", billing.get("name").asString)
    }

    /**
     * Deletes a customer through the navigation toolbar's menu and the confirmation dialog.
     */
    @Test
    fun deletingACustomerOnceConfirmedRemovesItFromTheStore() {
        newStore(paid = true) { call("POST", "$storeId/customers", """{"email":"jane@example.com","billingPerson":{"name":"Jane Doe"}}""") }
        val activity = mainScreen()
        val screen = openCustomer(activity, "Jane Doe")
        val menu = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_navigation_toolbar)!!.menu
        (menu as androidx.appcompat.view.menu.MenuBuilder).performItemAction(menu.findItem(R.id.menu_customer_details_item_delete)!!, 0)
        // as? gives null for any other dialog kind, so polling goes on until the confirmation
        // dialog is the latest one.
        val dialog = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }!!
        // BUTTON_POSITIVE is the confirming choice.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        // The store must end up with no customers.
        assertNotNull(waitFor { customers().takeIf { it.isEmpty() } })
        // After the delete, the app shows the customers list again, without the deleted row.
        val list = waitFor { top(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.fragment_customers_list_recycler_view) }!!
        assertNotNull(waitFor { list.takeIf { rowWith(it, "Jane Doe") == null } })
    }
}
