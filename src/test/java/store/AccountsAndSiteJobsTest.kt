package store

import android.view.View
import android.widget.TextView
import app.database.RealmManager
import app.store4.UserAccountRealmEntity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import orders.tap
import orders.waitFor
import start.StandInAppTest
import java.util.concurrent.TimeUnit

/** Account, website and background jobs of the Store tab, as its user meets them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountsAndSiteJobsTest : StandInAppTest() {

    private var main: ActivityController<EcwidActivity>? = null
    private var storeId = 0L
    private lateinit var token: String

    private fun idle(times: Int = 40) = repeat(times) { device.Host.run(); Thread.sleep(50) }

    private fun call(request: Request.Builder): String = OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }

    /** A new paid store on the server: its id and API token. */
    private fun paidStore(email: String, name: String): Pair<Long, String> {
        val created = JsonParser.parseString(call(Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            .post("""{"merchant":{"email":"$email","password":"secret1","name":"$name"}}""".toRequestBody("application/json".toMediaType())))).asJsonObject
        server.setSubscription(created.get("id").asLong, "ACTIVE")
        return created.get("id").asLong to created.get("token").asString
    }

    private fun profile(): JsonObject = JsonParser.parseString(call(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/profile")
        .header("Authorization", "Bearer $token"))).asJsonObject

    private fun updateProfile(json: String) = call(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/profile")
        .header("Authorization", "Bearer $token").put(json.toRequestBody("application/json".toMediaType())))

    /** Signs the app in to a new paid store (its stored session); [before] changes the store on the server first. */
    private fun signIn(email: String, before: () -> Unit = {}): EcwidApplication {
        val (id, apiToken) = paidStore(email, "Demo")
        storeId = id
        token = apiToken
        before()
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(storeId, token, email)
        ShadowLooper.idleMainLooper()
        return app
    }

    /** The main screen on its Store tab. */
    private fun storeTab(): EcwidActivity {
        val controller = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        main = controller
        val activity = controller.get()
        waitFor(activity, R.id.fragment_sections_bottom_navigation, 300)!!
        idle()
        activity.findViewById<View>(R.id.item_store)!!.performClick()
        idle()
        assertNotNull(waitFor(activity, R.id.fragment_store_section_profile))
        return activity
    }

    /** The host's part: as on a device, the app runs in its default process, named after its package (background work runs only there). */
    @org.junit.Before
    fun namedProcess() {
        RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
    }

    @After
    fun closeApp() {
        main?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
        endSyncs()
        app.navigation2.ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        app.quanedex.LastScreenStore().lastScreen = null
    }

    @Test
    fun openingAClosedStorefrontReachesTheServer() {
        signIn("reopen@example.com") { updateProfile("""{"settings":{"closed":true}}""") }
        val activity = storeTab()
        activity.findViewById<View>(R.id.fragment_store_section_storefront)!!.performClick()
        idle()
        assertNotNull(waitFor { activity.findViewById<View>(R.id.fragment_website_and_storefront_closed_text_view)?.takeIf { it.isShown } })
        idle(5)
        val card = generateSequence(activity.findViewById<View>(R.id.fragment_website_and_storefront_store_name_text_view)) { it.parent as? View }
            .first { it is com.ecwid.android.general.base.views.CardWidget }
        val menu = card.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_navigation_toolbar)!!.menu
        assertTrue(menu.findItem(R.id.menu_open_storefront).isVisible)
        menu.performIdentifierAction(R.id.menu_open_storefront, 0)
        idle()

        assertTrue(!activity.findViewById<View>(R.id.fragment_website_and_storefront_closed_text_view)!!.isShown)
        assertEquals(false, profile().getAsJsonObject("settings").get("closed").asBoolean)
    }

    @Test
    fun nameAndAddressShowsTheStoresNameAndSavesANewOne() {
        signIn("rename@example.com") { updateProfile("""{"generalInfo":{"storeUrl":"https://bars-shop.example/store"}}""") }
        val activity = storeTab()
        activity.findViewById<View>(R.id.fragment_store_section_storefront)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.fragment_website_and_storefront_item_name_and_address)?.takeIf { it.isShown } }!!.performClick()
        val name = waitFor { activity.findViewById<android.widget.EditText>(R.id.fragment_name_and_address_store_name_edit_text)?.takeIf { it.isShown && it.text.toString() == "Demo" } }
        assertNotNull("the screen shows the store's name", name)
        assertEquals("https://bars-shop.example/store", activity.findViewById<TextView>(R.id.fragment_name_and_address_store_url_edit_text)!!.text.toString())
        // the host's part: the device reports its network to the screen's connectivity watcher
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }

        name!!.requestFocus()
        name.setText("Bars Shop")
        val editor = waitFor { activity.findViewById<View>(R.id.fragment_name_and_address_card_widget)!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_editor_toolbar)?.takeIf { it.isShown } }!!
        editor.menu.performIdentifierAction(R.id.editor_toolbar_menu_item_primary_button, 0)

        assertEquals("Bars Shop", waitFor { profile().getAsJsonObject("settings").get("storeName").asString.takeIf { it == "Bars Shop" } })
        assertEquals("Bars Shop", name.text.toString())
    }

    @Test
    fun websitesListsThePlatformsAndAPlatformOpensItsDescription() {
        signIn("platforms@example.com")
        val activity = storeTab()
        activity.findViewById<View>(R.id.fragment_store_list_item_widget_website_platforms)!!.performClick()
        val wordpress = waitFor { activity.findViewById<com.ecwid.android.uikit.widgets.layouts.ListItemWidget>(R.id.fragment_website_platforms_item_wordpress)?.takeIf { it.isShown } }
        assertEquals("WordPress", wordpress!!.getText())
        wordpress.performClick()
        val title = waitFor { activity.findViewById<TextView>(R.id.fragment_platform_description_title_text_view)?.takeIf { it.isShown } }
        assertEquals("WordPress", title!!.text.toString())
        val bar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.fragment_platform_description_toolbar)!!
        (0 until bar.childCount).map(bar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        assertNotNull(waitFor { activity.findViewById<View>(R.id.fragment_website_platforms_item_wordpress)?.takeIf { it.isShown } })
    }

    @Test
    fun placeATestOrderCardOpensTheStorefrontPreviewOnTheStoresPage() {
        val app = signIn("preview@example.com") { updateProfile("""{"generalInfo":{"storeUrl":"https://demo-shop.example/store"}}""") }
        val activity = storeTab()
        activity.findViewById<View>(R.id.fragment_store_list_item_widget_app_settings)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_app_settings_list_item_widget_welcome)!!.performClick()
        idle()
        shadowOf(app).clearNextStartedActivities()
        val card = waitFor(activity, R.id.fragment_welcome_item_add_order)!!
        tap(card)
        idle(5)
        val open = shadowOf(app).nextStartedActivity
        val preview = Robolectric.buildActivity(com.ecwid.android.ui.storefront.view.StorefrontActivity::class.java, open).setup()
        idle(20)
        val web = preview.get().findViewById<android.webkit.WebView>(R.id.activity_storefront_web_view)
        assertEquals("https://demo-shop.example/store", shadowOf(web).lastLoadedUrl)
        preview.pause().stop().destroy()
    }

    @Test
    fun anOrderPushAfterASoundIsPickedRingsOnThatSoundsChannel() {
        val app = signIn("bells@example.com")
        val activity = storeTab()
        activity.findViewById<View>(R.id.fragment_store_list_item_widget_app_settings)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_app_settings_list_item_widget_notifications)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_notifications_settings_one_line_sound)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_galle_rex_bluebells)!!.performClick()
        idle()
        val orderId = JsonParser.parseString(call(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/orders").header("Authorization", "Bearer $token")
            .post("""{"email":"buyer@example.com","total":25,"paymentStatus":"PAID","items":[{"name":"Blue mug","price":12.5,"quantity":2}]}"""
                .toRequestBody("application/json".toMediaType())))).asJsonObject.get("orderId").asString

        // the new-order message as the push service delivers it
        val data = """{"types":["order.created"],"link":"myeshop://orders/$orderId","storeId":"$storeId","pushVersion":3,""" +
            """"alert":{"loc-key":"NEW_ORDER","loc-args":["$orderId"]},"ECWID_NEW_ORDER_NOTIFICATION_KEY":true}"""
        val service = Robolectric.buildService(com.ecwid.android.api.pushmessaging.EcwidFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(mapOf("data" to data, "push_id" to "push-$orderId", "time" to "2026-12-16T20:00:00Z")))

        val manager = app.getSystemService(android.app.NotificationManager::class.java)!!
        val posted = waitFor { shadowOf(manager).allNotifications.singleOrNull() }!!
        val channel = manager.getNotificationChannel(posted.channelId)!!
        assertEquals("android.resource://${app.packageName}/raw/bluebells", channel.sound.toString())
        assertEquals("Orders: Bluebells", channel.name.toString())
        // the channels of the other sounds are gone from the system settings
        assertEquals(listOf(posted.channelId), manager.notificationChannels.map { it.id }.filter { it.startsWith("orders_channel") })
    }

    @Test
    fun theMainScreenPurgesCacheFilesADayOld() {
        val app = signIn("cache@example.com")
        val old = java.io.File(app.cacheDir, "old-thumbnail.png").apply { writeText("old"); setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)) }
        val fresh = java.io.File(app.cacheDir, "fresh-thumbnail.png").apply { writeText("fresh") }
        // files in folders of the cache are not the purge's
        val kept = java.io.File(app.cacheDir, "images/old-photo.png").apply { parentFile!!.mkdirs(); writeText("kept"); setLastModified(old.lastModified()) }
        storeTab()
        // the purge starts 20 seconds after the main screen
        for (i in 0 until 240) {
            if (!old.exists()) break
            device.Host.run()
            Thread.sleep(250)
        }

        assertTrue(!old.exists())
        assertTrue(fresh.exists())
        assertTrue(kept.exists())
        fresh.delete()
        kept.parentFile!!.deleteRecursively()
    }

    @Test
    fun loggingOutOfAnotherStoredAccountTakesItOffTheAccountList() {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        val (otherId, otherToken) = paidStore("other@example.com", "Other shop")
        // signed in to the other store before, so the app keeps its account
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(otherId, otherToken, "other@example.com")
        ShadowLooper.idleMainLooper()
        signIn("staying@example.com")
        val activity = storeTab()
        activity.findViewById<View>(R.id.fragment_store_list_item_widget_app_settings)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_app_settings_button_widget_account_change)!!.findViewById<View>(R.id.button_view)!!.performClick()
        idle()
        val accounts = waitFor(activity, R.id.fragment_multiple_account_list_accounts) as androidx.recyclerview.widget.RecyclerView
        fun row(id: Long) = (0 until accounts.adapter!!.itemCount).firstNotNullOfOrNull { i ->
            accounts.scrollToPosition(i)
            idle(2)
            accounts.layoutManager!!.findViewByPosition(i)?.takeIf { it.findViewById<TextView>(R.id.item_account_store_id)!!.text.toString() == "Store ID: $id" }
        }
        row(otherId)!!.findViewById<View>(R.id.item_account_more)!!.performClick()
        idle(5)
        val popup = shadowOf(app).latestPopupWindow!!
        val list = orders.findShown(popup.contentView, android.widget.ListView::class.java)!!
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == R.id.menu_account_delete }
        list.performItemClick(list.getChildAt(at), at, list.adapter.getItemId(at))
        idle(5)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(40)
        assertEquals(null, row(otherId))
        // the store in use stays signed in
        assertEquals("Store ID: $storeId", activity.findViewById<View>(R.id.fragment_multiple_account_list_active_account)!!
            .findViewById<TextView>(R.id.item_account_store_id)!!.text.toString())
    }

    @Test
    fun aStorefrontLinkOpensTheStoresPageInABrowserTab() {
        val app = signIn("link@example.com")
        storeTab()
        idle(20)
        shadowOf(app).clearNextStartedActivities()
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("myeshop://storefront"))
        Robolectric.buildActivity(com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity::class.java, link).setup()
        // the link reaches the running main screen as a new intent
        val toMain = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == EcwidActivity::class.java.name } }!!
        main!!.newIntent(toMain)

        val tab = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_VIEW } }!!
        // the storefront address the server gives the store
        assertEquals("https://store$storeId.example/", tab.dataString)
        // a browser tab of the app's own colour, with its edit-store button
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        assertNotNull(tab.getBundleExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE"))
    }

    @Test
    fun loggingOutOfAllAccountsFromTheListSignsOutOfEveryStore() {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        val (otherId, otherToken) = paidStore("another@example.com", "Another shop")
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(otherId, otherToken, "another@example.com")
        ShadowLooper.idleMainLooper()
        signIn("everyone@example.com")
        val activity = storeTab()
        activity.findViewById<View>(R.id.fragment_store_list_item_widget_app_settings)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_app_settings_button_widget_account_change)!!.findViewById<View>(R.id.button_view)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_multiple_account_button_widget_log_out)!!.performClick()
        idle(5)
        shadowOf(app).clearNextStartedActivities()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.dialog_logOutAll_title), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        // the app restarts on its sign-in, with no store account kept
        val restart = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.myeshop.android.Splash" } }!!
        main!!.pause().stop().destroy()
        val splash = Robolectric.buildActivity(com.ecwid.android.ui.onboarding.impl.SplashActivity::class.java, restart).setup()
        assertNotNull(waitFor(splash.get(), R.id.fragment_onboarding_login_button_sign_in))
        splash.pause().stop().destroy()
        assertEquals(0L, RealmManager.getSettingsRealmInstance().use { it.where(UserAccountRealmEntity::class.java).count() })
    }
}
