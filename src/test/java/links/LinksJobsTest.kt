/*
 * Starts the application against the server from StandInAppTest and checks where outside links
 * lead. URI links are resolved to DeepLinkHandlingActivity, which starts further activities; the
 * tests collect these from the shadow application and build them themselves. signedInApp first
 * creates a store with an API token over HTTP, sets its subscription to ACTIVE and passes the
 * session details to the app. open then builds the link activity and drains the intents it starts,
 * and build and waitFor bring up the target screen. clearScreens wipes pending router state and
 * the last screen after each test.
 */
package links

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.ecwid.android.api.pushmessaging.EcwidFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.net.Uri
import android.view.View
import com.ecwid.android.EcwidApplication
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest

/** Links from outside the app (URI deep links, the splash action) reach the right screen. */
@RunWith(RobolectricTestRunner::class)
// the in-memory database outlives each test's application, so the signed-out case runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LinksJobsTest : StandInAppTest() {

    /**
     * Each pass runs the queued main-looper tasks, then sleeps 50 ms so that work on other threads
     * can post its results before the next pass.
     */
    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Set by signedInApp for the store it creates; later calls in the same test use them to add
     * products and orders over the REST API.
     */
    private var storeId = 0L
    private var token = ""

    /** The started application with a stored session of a paid store on the server. */
    private fun signedInApp(email: String): EcwidApplication {
        val body = """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}"""
        // Store creation asks for the API token in the same response, and the client id and secret
        // key headers go with the request.
        val request = Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val created = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        storeId = created.get("id").asLong
        token = created.get("token").asString
        // Sets the store's subscription to ACTIVE on the server before the app is handed the
        // store.
        server.setSubscription(storeId, "ACTIVE")
        val app = startedApp()
        // Passes the new store's id, token and email to app.trackEvent; the main looper is then
        // idled once so that the work it posts runs before the app is returned.
        app.trackEvent(storeId, created.get("token").asString, email)
        ShadowLooper.idleMainLooper()
        return app
    }

    private fun startedApp(): EcwidApplication {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // Acquiring a client for the androidx-startup authority brings up that content provider,
        // whose creation runs the startup initializers; the client itself is not needed and is
        // closed at once.
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        return app
    }

    /** Opens [uri] as the system does (the activity its intent resolves to); returns the intents the app then starts. */
    private fun open(app: EcwidApplication, uri: String): List<Intent> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Fails early unless the package manager resolves the link to DeepLinkHandlingActivity, so
        // the test goes through the real intent filter.
        assertEquals(DeepLinkHandlingActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        Robolectric.buildActivity(DeepLinkHandlingActivity::class.java, link).setup()
        val started = mutableListOf<Intent>()
        // Twenty looper passes, each taking at most one started intent, collect what the link
        // handler launches; an empty list means it launched nothing in that time.
        repeat(20) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { started.add(it) }
        }
        return started
    }

    @Test
    fun aLinkWithoutASessionOpensTheSplashScreen() {
        val app = startedApp()

        val started = open(app, "myeshop://orders")

        // the splash action opens the app's splash screen with its sign-in
        val splash = started.single { it.action == "com.myeshop.android.Splash" }
        // No intent may open the main activity while there is no session.
        assertTrue(started.none { it.component?.className == EcwidActivity::class.java.name })
        // Building the splash intent's activity must reach the onboarding sign-in button.
        assertNotNull(waitFor(build(app, splash), R.id.fragment_onboarding_login_button_sign_in))
    }

    @Test
    fun whenALinkNeedsASignInAgainTheFreeAccountScreenOpens() {
        val app = signedInApp("again@example.com")

        // what the link handlers call when the store has to sign in again
        app.clearSession()
        // Polls up to 40 times, one idle pass each, until the app starts an intent with the Free
        // action; started intents with other actions are taken and dropped.
        var free: Intent? = null
        repeat(40) { if (free == null) { idle(1); free = shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.myeshop.android.Free" } } }

        assertNotNull(waitFor(build(app, free!!), R.id.fragment_free_account_button_upgrade))
    }

    /** Builds the activity [intent] resolves to, as the system starts it. */
    private fun build(app: EcwidApplication, intent: Intent): android.app.Activity {
        // Resolving through the package manager lets an action-only intent, such as the splash
        // one, build the activity that its filter names.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<android.app.Activity>, intent).setup().get()
    }

    @Test
    fun aSectionLinkOpensThatSectionOfTheMainScreen() {
        val app = signedInApp("section@example.com")

        // Exactly one started intent may name the main activity; single throws if there is none or
        // more than one.
        val intent = open(app, "myeshop://orders").single { it.component?.className == EcwidActivity::class.java.name }
        val main = Robolectric.buildActivity(EcwidActivity::class.java, intent).setup().get()

        assertNotNull(waitFor(main, R.id.fragment_sections_orders_section_container))
        // The orders container is found while the today container stays hidden, so the link picked
        // orders over today.
        assertTrue(!main.findViewById<View>(R.id.fragment_sections_today_section_container)!!.isShown)
    }

    @Test
    fun aSingleOrderLinkOnAStoreWithoutOrdersOpensTheOrders() {
        val app = signedInApp("single@example.com")

        // The singleorder link on a store that has no orders still lands on the orders section.
        val intent = open(app, "myeshop://singleorder").single { it.component?.className == EcwidActivity::class.java.name }
        val main = Robolectric.buildActivity(EcwidActivity::class.java, intent).setup().get()

        assertNotNull(waitFor(main, R.id.fragment_sections_orders_section_container))
        assertTrue(!main.findViewById<View>(R.id.fragment_sections_today_section_container)!!.isShown)
    }

    @Test
    fun aScreenLinkOpensThatScreenOverTheRunningMainScreen() {
        val app = signedInApp("screen@example.com")
        val main: ActivityController<EcwidActivity> = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        assertNotNull(waitFor(main.get(), R.id.fragment_sections_today_section_container))
        // Twenty idle passes let startup work finish, and the loop below drains every activity
        // started so far, so that open sees only the intents caused by the link.
        idle(20)
        while (shadowOf(app).nextStartedActivity != null) Unit

        // the main activity runs as a single task: the link reaches it as a new intent
        val info = app.packageManager.getActivityInfo(android.content.ComponentName(app, EcwidActivity::class.java), 0)
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        val intent = open(app, "myeshop://customers").single { it.component?.className == EcwidActivity::class.java.name }
        // The intent is delivered as newIntent on the running controller, as a single-task
        // activity receives it, instead of building a second main activity.
        main.newIntent(intent)

        assertNotNull(waitFor(main.get(), R.id.fragment_customers_list_card_list_widget))
        // The customers list replaces the sections, so the bottom navigation is no longer shown.
        assertTrue(!main.get().findViewById<View>(R.id.fragment_sections_bottom_navigation)!!.isShown)
    }

    @Test
    fun anUnknownProductsLinkGoesBackToTheSections() {
        val app = signedInApp("unknown@example.com")
        val main = Robolectric.buildActivity(EcwidActivity::class.java, open(app, "myeshop://products/987654")
            .single { it.component?.className == EcwidActivity::class.java.name })
        val pagers = mutableListOf<androidx.fragment.app.Fragment>()
        // The callback is registered before setup, so the pager fragment is recorded even if it is
        // removed during setup; the true argument also covers fragments in child managers.
        main.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, v: View, state: android.os.Bundle?) {
                if (f is com.ecwid.android.features.pager.fragment.PagerFragment<*, *, *>) pagers.add(f)
            }
        }, true)
        main.setup()

        // the product's pager finds nothing to show and goes back, once its own transaction has ended
        repeat(100) { if (pagers.isEmpty()) idle(1) }
        assertEquals(1, pagers.size)
        assertNotNull(waitFor(main.get(), R.id.fragment_sections_bottom_navigation))
        // Exactly one pager was created, and it must be detached once the sections are back.
        assertFalse(pagers.single().isAdded)
        main.pause().stop().destroy()
    }

    @Test
    fun theResyncLinkRestartsTheAppOnTheMainScreen() {
        val app = signedInApp("resync@example.com")

        // the control panel's refresh link resets the store's data and restarts on the splash action
        val splash = open(app, "https://my.myeshop.example/open/refresh-data").toMutableList()
        // The link activity may start the splash intent later than open's twenty passes, so up to
        // 100 more passes keep collecting until an intent with the Splash action appears.
        repeat(100) { if (splash.none { it.action == "com.myeshop.android.Splash" }) { idle(1); shadowOf(app).nextStartedActivity?.let(splash::add) } }
        val restarted = Robolectric.buildActivity(com.ecwid.android.ui.onboarding.impl.SplashActivity::class.java,
            splash.single { it.action == "com.myeshop.android.Splash" }).setup()

        // the store stays signed in: the splash hands on to the main screen with its sections
        var next: Intent? = null
        // Polls until the splash activity starts the main activity; started intents for other
        // components are taken and dropped.
        repeat(100) { if (next == null) { idle(1); next = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == EcwidActivity::class.java.name } } }
        val main = Robolectric.buildActivity(EcwidActivity::class.java, next!!).setup()
        assertNotNull(waitFor(main.get(), R.id.fragment_sections_bottom_navigation))
        main.pause().stop().destroy()
        restarted.pause().stop().destroy()
    }

    @Test
    fun aLowStockLinkOpensTheLowStockProductList() {
        val app = signedInApp("lowstock@example.com")
        // Blue mug has quantity 1 under its warningLimit of 2, while Red cap has quantity 10 and
        // carries no warningLimit, so only the mug belongs in the low-stock list.
        for (product in listOf("""{"name":"Blue mug","price":12.5,"quantity":1,"warningLimit":2}""", """{"name":"Red cap","price":20,"quantity":10}"""))
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/products").header("Authorization", "Bearer $token")
                .post(product.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val main = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        assertNotNull(waitFor(main.get(), R.id.fragment_sections_today_section_container))
        // Same drain as before the screen link: startup intents are cleared so that only the
        // link's intent is picked.
        idle(20)
        while (shadowOf(app).nextStartedActivity != null) Unit

        main.newIntent(open(app, "myeshop://lowstockproducts").single { it.component?.className == EcwidActivity::class.java.name })

        // the product list filtered to low stock: the mug at its warning limit, not the cap
        var texts = emptyList<String>()
        // Re-reads the shown texts after each idle pass, up to 100 times, until the mug appears.
        repeat(100) { if (texts.none { it == "Blue mug" }) { idle(1); texts = shownTexts(main.get().window.decorView) } }
        assertTrue(texts.contains("Blue mug"))
        assertTrue(texts.none { it.contains("Red cap") })
        main.pause().stop().destroy()
    }

    /** The texts on screen (the order tests' helpers are internal to their file). */
    private fun shownTexts(v: View): List<String> = when {
        // Hidden views and everything below them are skipped; visible TextViews give their text,
        // and other view groups are searched depth-first in child order.
        !v.isShown -> emptyList()
        v is android.widget.TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @org.junit.After
    fun clearScreens() {
        // Runs after every test: each stored router's pending navigation is cleared and lastScreen
        // is set to null on a LastScreenStore, so that screens queued by one test do not carry
        // into the next.
        app.navigation2.ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        app.quanedex.LastScreenStore().lastScreen = null
    }

    @Test
    fun anOrderPushPostsTheOrderNotification() {
        val app = signedInApp("push@example.com")
        val body = """{"email":"buyer@example.com","total":25,"paymentStatus":"PAID","items":[{"name":"Blue mug","price":12.5,"quantity":2}]}"""
        val request = Request.Builder().url(server.baseUrl() + "api/v3/$storeId/orders").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // The order is created over the REST API first, so the push can carry the server's order
        // id.
        val orderId = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("orderId").asString }

        // the message as the push service delivers it to the app's messaging service
        val data = """{"types":["order.created"],"link":"myeshop://orders/$orderId","storeId":"$storeId","pushVersion":3,""" +
            """"alert":{"loc-key":"NEW_ORDER","loc-args":["$orderId"]},"ECWID_NEW_ORDER_NOTIFICATION_KEY":true}"""
        val service = Robolectric.buildService(EcwidFirebaseMessagingService::class.java).create().get()
        // Calls the messaging service as the push library would, with the payload as a JSON string
        // under data; the link and the loc-args both carry the new order's id.
        service.onMessageReceived(RemoteMessage(mapOf("data" to data, "push_id" to "push-$orderId", "time" to "2026-12-16T20:00:00Z")))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification may be posted after background work, so up to 100 idle passes run until
        // one appears, and exactly one is expected.
        repeat(100) { if (notifications.allNotifications.isEmpty()) idle(1) }
        val posted = notifications.allNotifications.single()
        // The notification text must mention the order total of 25.
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("25"))
        // a tap opens the order's link through the app's link handler
        val tap = shadowOf(posted.contentIntent).savedIntent
        // The tap intent's path is the order id, taken from the orders link in the payload.
        assertEquals("/$orderId", tap.data?.path)
        assertEquals(DeepLinkHandlingActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)?.activityInfo?.name)
    }

    @Test
    fun aNewPushTokenIsRegisteredWithTheInstallation() {
        startedApp()
        val service = Robolectric.buildService(EcwidFirebaseMessagingService::class.java).create().get()

        service.onNewToken("device-token-1")

        // The token given to onNewToken must end up on the current Parse installation.
        assertEquals("device-token-1", com.parse.ParseInstallation.getCurrentInstallation().deviceToken)
    }
}
