package orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account2.RepositoryFeature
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
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest

/**
 * What the order and cart job tests share: a paid store on the stand-in server, the app started from its
 * stored session and closed after each test as a device closes it, and the store's orders on the server.
 */
abstract class PaidStoreJobsTest : StandInAppTest() {

    companion object {
        internal var storeId = 0L
        internal lateinit var token: String
        internal const val email = "owner@example.com"
        /** The stored session lives in the in-memory database, which outlives each test's application. */
        private var sessionStored = false

        /** A paid store on the server (started by [StandInAppTest]) before the app starts. */
        @JvmStatic
        @BeforeClass
        fun createStore() {
            val body = """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}"""
            val created = JsonParser.parseString(call(Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
                .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
                .post(body.toRequestBody("application/json".toMediaType())))).asJsonObject
            storeId = created.get("id").asLong
            token = created.get("token").asString
            server.setSubscription(storeId, "ACTIVE")
            sessionStored = false
        }

        /** The store takes payments, so the order details offer paid-store actions such as adding a tracking number. */
        internal fun takePayments() {
            call(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/profile").header("Authorization", "Bearer $token")
                .put("""{"settings":{"recurringSubscriptionsSettings":{"supportedPaymentMethodsStatuses":{"supportedPaymentMethodsAreAvailable":true}}}}"""
                    .toRequestBody("application/json".toMediaType())))
        }

        internal fun call(request: Request.Builder): String =
            OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    protected var started: org.robolectric.android.controller.ActivityController<EcwidActivity>? = null

    @After
    fun closeApp() {
        // the orders sync under way ends before the app closes
        waitFor { true.takeUnless { app.orders2.OrdersModel.isSyncRunning() } }
        // the app is closed as a device closes it, so its navigator leaves with the activity
        started?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        endSyncs()
        // a new process starts with no navigation waiting for a screen
        app.navigation2.ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        // the next test starts on its own screens, not on the one this one showed last
        app.quanedex.LastScreenStore().lastScreen = null
    }

    protected fun api(path: String) = Request.Builder().url(server.baseUrl() + "api/v3/$storeId/$path").header("Authorization", "Bearer $token")

    /** The app from the stored session of the paid store: the first start stores the session, later starts find it, as a restarted app does. */
    protected fun startApp(): EcwidActivity {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        // the app's modules, set up once per process, start what they launch from this process's application
        RepositoryFeature.application = app
        if (!sessionStored) app.trackEvent(storeId, token, email)
        sessionStored = true
        // A new process reads the store's order statuses at start (its start-up sync creates their
        // repository); this process may skip that sync, so the repository is created here as then.
        org.koin.core.context.GlobalContext.get().get<app.orderstatus.data.OrderStatusRepository>()
        ShadowLooper.idleMainLooper()
        return Robolectric.buildActivity(EcwidActivity::class.java).setup().also { started = it }.get()
    }

    /** An order placed on the server by [email]'s buyer, not paid unless [payment] says, not shipped; returns its id. */
    protected fun placeOrder(email: String, name: String, payment: String = "AWAITING_PAYMENT"): String {
        val body = """{"email":"$email","paymentStatus":"$payment","fulfillmentStatus":"AWAITING_PROCESSING","paymentMethod":"Cash",
            "billingPerson":{"name":"$name","phone":"555-0100"},"items":[{"name":"Blue mug","sku":"MUG-1","price":12.5,"quantity":2}]}"""
        return JsonParser.parseString(call(api("orders").post(body.toRequestBody("application/json".toMediaType())))).asJsonObject.get("orderId").asString
    }

    protected fun serverOrder(orderId: String): JsonObject = JsonParser.parseString(call(api("orders/$orderId"))).asJsonObject

    /** Waits until the server holds [value] under [field] of the order (or the time is up). */
    protected fun serverField(orderId: String, field: String, value: String): String? =
        waitFor { serverOrder(orderId).get(field).asString.takeIf { it == value } } ?: serverOrder(orderId).get(field).asString

    /** The app on its Orders section listing [buyer]'s order. */
    protected fun startOnOrders(buyer: String): EcwidActivity {
        val activity = startApp()
        // a restarted app reopens the order last looked at; back leads to the sections
        val bar = waitFor { activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)?.takeIf { it.isShown }
            ?: null.also { if (activity.findViewById<View>(R.id.layout_order_details_payment_status)?.isShown == true) @Suppress("DEPRECATION") activity.onBackPressed() } }
            ?: throw AssertionError("no sections: " + allTexts(activity.window.decorView) + frags(activity.supportFragmentManager))
        tap(bar.findViewById<View>(R.id.item_orders)!!)
        // the list is pulled down until the order of [buyer] placed since the last start is fetched
        val swipe = waitFor { findShown(activity.findViewById(R.id.fragment_sections_orders_section_container)!!, SwipeRefreshLayout::class.java) }!!
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        val list = activity.findViewById<RecyclerView>(R.id.orders_list)!!
        repeat(5) {
            // a pull starts no sync while one is under way: its list shows once it has ended
            waitFor(1500) { true.takeUnless { app.orders2.OrdersModel.isSyncRunning() } }
            // the newest order is the first row under the quick filters, scrolled into sight
            if (waitFor(50) { list.scrollToPosition(1); shownText(list, buyer) } != null) return activity
            swipe.isRefreshing = true
            refresh.onRefresh()
        }
        return activity
    }

    /** Goes back, as the device's back key does, until the sections' bar shows. */
    protected fun backToOrders(activity: EcwidActivity) {
        assertNotNull(waitFor { activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)?.takeIf { it.isShown }
            ?: null.also { @Suppress("DEPRECATION") activity.onBackPressed() } })
    }

    /** Opens the order of [email]'s buyer from the Orders list. */
    protected fun openOrder(activity: EcwidActivity, email: String) {
        // a banner over the quick filters may push the rows out of sight: the list is then scrolled row by row
        val list = activity.findViewById<RecyclerView>(R.id.orders_list)
        val row = waitForText(activity, email) ?: list?.let { l ->
            (0 until (l.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { l.scrollToPosition(it); waitFor(5) { shownText(l, email) } } }
        tap(row ?: throw AssertionError("no order of $email in the list: " + allTexts(activity.window.decorView)))
        assertNotNull(waitFor { activity.findViewById<View>(R.id.layout_order_details_payment_status)?.takeIf { it.isShown } })
    }
}
