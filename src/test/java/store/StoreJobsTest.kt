/*
 * Drives the app's Store tab, and the screens reached from it, through Robolectric the way a user
 * taps and types. Each result is checked on screen and also through direct HTTP calls to the REST
 * API of the server inherited from StandInAppTest. Most tests start with storeTab, which creates a
 * paid store over HTTP, records its id and token in storeId and token, builds the main activity
 * into main and opens the Store tab. Screens are found by walking fragment and view trees, and
 * idle moves time on by stepping the host and sleeping. Tests run in name order, some reset shared
 * lock, developer and navigation state so later ones start clean, and the two @After methods close
 * main.
 */
package store

import android.content.Intent
import android.view.View
import com.ecwid.android.EcwidApplication
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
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
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest
import app.lock.LockPreferences
import app.store4.StoreSession
import app.navigation4.NavigationHelper
import app.screens.ChangePassCodeScreen
import com.ecwid.android.passcode.view.ChangePassCodeFragment
import com.ecwid.android.passcode.view.LockScreenActivity
import com.ecwid.android.ui.onboarding.impl.SplashActivity
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import android.widget.CompoundButton
import android.widget.TextView

/** The Store tab's jobs, as its user does them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StoreJobsTest : StandInAppTest() {

    /** The main screen of the running test: closed after it, so the next test's screen is the one in front. */
    private var main: ActivityController<EcwidActivity>? = null

    @After
    fun stop() {
        main?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** Lets the main looper's clock run [times] steps, so delayed work (fragment transitions) runs too. */
    private fun idle(times: Int = 40) = repeat(times) { device.Host.run(); Thread.sleep(50) }

    /**
     * Id of the store the running test created in storeTab. serverCompany and the tests' own API
     * calls build their URLs from it, so they only reach the right store after storeTab or
     * appSettings has run.
     */
    private var storeId = 0L
    /**
     * API token returned with that store and sent as a Bearer header on every direct API call. It
     * is lateinit, so reading it before storeTab throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /** A paid store on the server with a stored session: the main screen, on its Store tab. */
    private fun storeTab(email: String): ActivityController<EcwidActivity> {
        // The store is created on the server before anything in the app starts, so the id and
        // token handed to the app below already exist there.
        val (id, apiToken) = paidStore(email, "Demo")
        storeId = id
        token = apiToken
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // Opens and at once closes a client of the app's androidx-startup provider; if the
        // resolver finds none, the ?. skips the close and setup goes on.
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        // trackEvent gets the new store's id, token and email before the activity is built, so the
        // main screen is created with them in place. The looper idle that follows runs whatever
        // the call posted.
        app.trackEvent(storeId, token, email)
        ShadowLooper.idleMainLooper()
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        // Kept in main straight away so the @After methods close this screen even if a later wait
        // or assertion fails.
        main = controller
        // The !! fails the test if waitFor gives back null for the bottom navigation.
        waitFor(controller.get(), R.id.fragment_sections_bottom_navigation, 300)!!
        idle()
        // The Store item is tapped only after the bottom bar exists and idle has let any fragment
        // transition finish. The profile section appearing is the proof that the tab opened.
        controller.get().findViewById<View>(R.id.item_store)!!.performClick()
        idle()
        assertNotNull(waitFor(controller.get(), R.id.fragment_store_section_profile))
        return controller
    }

    /** A new paid store on the server: its id and API token. */
    private fun paidStore(email: String, name: String): Pair<Long, String> {
        // Email and name go into the body exactly as given; every store this test creates gets the
        // same password.
        val body = """{"merchant":{"email":"$email","password":"secret1","name":"$name"}}"""
        // returnApiToken=true asks the server to put an API token into the creation response,
        // which is read below as its token member.
        val request = Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response once the body is read. body!! throws if the response has none,
        // and asJsonObject throws if the body is not a JSON object.
        val created = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // Marks the new store's subscription ACTIVE on the server, using the id from the same
        // creation response.
        server.setSubscription(created.get("id").asLong, "ACTIVE")
        return created.get("id").asLong to created.get("token").asString
    }

    /**
     * Reads the store's profile with its Bearer token and returns only the company object, whose
     * members the tests compare with what they typed on screen.
     */
    private fun serverCompany() = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "api/v3/$storeId/profile").header("Authorization", "Bearer $token").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("company") }

    /**
     * Focuses the edit field before setting its text, as a user's typing would; setText replaces
     * any text already there rather than adding to it.
     */
    private fun type(widget: EditTextWidget, text: String) {
        widget.editTextField.requestFocus()
        widget.editTextField.setText(text)
    }

    @Test
    fun businessProfileEditReachesTheServer() {
        val activity = storeTab("profile@example.com").get()
        activity.findViewById<View>(R.id.fragment_store_section_profile)!!.performClick()

        idle()
        // The company name field is expected to show the name paidStore sent, and the email field
        // the sign-up email.
        val name = waitFor(activity, R.id.fragment_business_info_company_name) as EditTextWidget
        val email = activity.findViewById<EditTextWidget>(R.id.fragment_business_info_email)!!
        // the screen shows the profile the server holds, each value in its own field
        assertEquals("Demo", name.getText())
        assertEquals("profile@example.com", email.getText())

        // Only the name and phone change. The email stays as loaded, so the server check below
        // also shows that a save keeps untouched fields.
        type(name, "Acme Goods")
        type(activity.findViewById(R.id.fragment_business_info_phone)!!, "+1 555 0100")
        // A few steps let the editor bar react to the edits before it is looked for.
        idle(5)
        // the Save item of the screen's own editor bar (each card on the main screen has one)
        val screen = generateSequence(activity.supportFragmentManager.fragments.last { it.view != null }) { it.childFragmentManager.fragments.lastOrNull() }.last()
        val editor = screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_editor_toolbar)!!
        // isShown checks this view and each of its ancestors, so it is false if the bar or any
        // parent is hidden.
        assertTrue(editor.isShown)
        // Runs the Save item's action as a tap on it would, with no flags.
        editor.menu.performIdentifierAction(R.id.editor_toolbar_menu_item_primary_button, 0)
        idle()

        // Read after the idle and from the server itself, so the values prove the save went
        // through the app's network layer and not just onto the screen.
        val company = serverCompany()
        assertEquals("Acme Goods", company.get("companyName").asString)
        assertEquals("+1 555 0100", company.get("phone").asString)
        assertEquals("profile@example.com", company.get("email").asString)
    }

    /** The shown view [id] under [root] (hidden screens hold views of the same id). */
    private fun shownView(root: View, id: Int): View? = when {
        // A hidden view hides its whole subtree, so the walk stops there. Of two views with the
        // same id, the one on a hidden screen is never returned.
        !root.isShown -> null
        root.id == id -> root
        // Depth first in child order, so the first match found wins.
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownView(root.getChildAt(it), id) }
        else -> null
    }

    /** Searches the shown pick list for [query] as a user does, then taps its row [name]. */
    private fun pickFromList(activity: EcwidActivity, query: String, name: String) {
        // Each wait looks only for the shown view, so a search box or edit field with the same id
        // on a screen behind the list is never touched.
        orders.waitFor { shownView(activity.window.decorView, R.id.view_card_list_widget_search) }!!.performClick()
        (orders.waitFor { shownView(activity.window.decorView, R.id.edit) } as android.widget.EditText).setText(query)
        // The takeIf keeps only a text view that reads the name exactly. With the query Cana, a
        // row whose text merely contains Canada within longer text is passed over.
        orders.tap(orders.waitFor { orders.shownText(activity.window.decorView, name)?.takeIf { (it as TextView).text.toString() == name } }!!)
    }

    @Test
    fun countryAndProvincePickedInTheBusinessProfileReachTheServer() {
        val activity = storeTab("country@example.com").get()
        activity.findViewById<View>(R.id.fragment_store_section_profile)!!.performClick()
        // Fields are found by their tag, an AddressFormatter.AddressField value, and only once
        // they are shown; the !! fails the test if waitFor returns null.
        fun field(field: address.format.AddressFormatter.AddressField) =
            orders.waitFor { activity.window.decorView.findViewWithTag<View>(field)?.takeIf { it.isShown } }!!

        field(address.format.AddressFormatter.AddressField.COUNTRY_NAME).performClick()
        pickFromList(activity, "Cana", "Canada")
        // The takeIf turns any other code into null, so only the server reporting CA passes. No
        // Save tap happens here: the pick from the list alone has to reach the server.
        assertEquals("CA", orders.waitFor { serverCompany().get("countryCode")?.asString?.takeIf { it == "CA" } })

        // Canada's regions are a list: the province is picked from it
        field(address.format.AddressFormatter.AddressField.STATE_NAME).performClick()
        // Done only after the server holds CA, because the province list shown depends on the
        // country picked first.
        pickFromList(activity, "Onta", "Ontario")
        assertEquals("ON", orders.waitFor { serverCompany().get("stateOrProvinceCode")?.asString?.takeIf { it == "ON" } })
    }

    @Test
    fun closingTheStorefrontReachesTheServer() {
        val activity = storeTab("front@example.com").get()
        activity.findViewById<View>(R.id.fragment_store_section_storefront)!!.performClick()
        idle()
        // The store name on the storefront screen is the name paidStore sent.
        assertEquals("Demo", (waitFor(activity, R.id.fragment_website_and_storefront_store_name_text_view) as android.widget.TextView).text.toString())
        idle(5)
        // Climbs from the store name view through its parents to the first CardWidget; first
        // throws NoSuchElementException if no ancestor is one.
        val card = generateSequence(activity.findViewById<View>(R.id.fragment_website_and_storefront_store_name_text_view)) { it.parent as? View }
            .first { it is com.ecwid.android.general.base.views.CardWidget }
        // The close command sits in this card's own navigation bar menu, so the card is needed to
        // reach the right toolbar among others with the same id.
        card.findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_navigation_toolbar)!!.menu.performIdentifierAction(R.id.menu_close_storefront, 0)
        idle()

        // The closed notice must show before the server is asked.
        assertTrue(activity.findViewById<View>(R.id.fragment_website_and_storefront_closed_text_view)!!.isShown)
        // The same profile request as serverCompany, but it reads the settings object, where the
        // closed flag is.
        val settings = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "api/v3/$storeId/profile").header("Authorization", "Bearer $token").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("settings") }
        assertTrue(settings.get("closed").asBoolean)
    }

    @Test
    fun signOutReturnsToTheLoginScreen() {
        val controller = storeTab("leaving@example.com")
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // The log out widget is found first, then its inner button view, which carries the click.
        controller.get().findViewById<View>(R.id.fragment_store_section_dev_mode_button_widget_log_out)!!
            .findViewById<View>(R.id.button_view)!!.performClick()

        // the app restarts on its splash action and closes the signed-out store's main screen
        var restart: Intent? = null
        // Up to 100 rounds of a looper idle and a 50 ms sleep, at least five seconds in all. Each
        // round takes one queued started activity and keeps the last one with the splash action,
        // so other starts in the queue are skipped.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            // return@repeat only ends this round, not the loop, so the rounds go on while nothing
            // was started.
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            if (next.action == "com.myeshop.android.Splash") restart = next
        }
        // The main screen finishes itself on sign-out. The test then destroys it, and the @After
        // methods see that through isDestroyed.
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        // Built from the captured intent, so the splash screen gets the same action and extras the
        // app sent; restart!! fails the test if no splash start was seen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart!!).setup()

        assertNotNull(waitFor(splash.get(), R.id.fragment_onboarding_login_button_sign_in))
        // back from the sign-in leaves the app
        splash.get().onBackPressed()
        // The looper idle lets the back handling finish before isFinishing is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(splash.get().isFinishing)
        // Destroyed here because it is not kept in main.
        splash.pause().stop().destroy()
    }

    /** Taps [code] on the pass code keyboard inside [keyboardHolder]. */
    private fun tapCode(keyboardHolder: View, code: String) {
        // Each digit names a key view, key0 to key9, looked up by name in the app's package at run
        // time. For code 1234, key1, key2, key3 and key4 are tapped, each followed by 3 idle
        // steps, then 20 more: 32 steps in all.
        for (digit in code) {
            keyboardHolder.findViewById<View>(keyboardHolder.resources.getIdentifier("key$digit", "id", keyboardHolder.context.packageName))!!.performClick()
            idle(3)
        }
        // The closing steps give the screen time to act on a complete code, whether by moving to
        // its next stage or by closing.
        idle(20)
    }

    /** Opens the pass code screen for [purpose], as the pass code settings do, and returns its view. */
    private fun passCodeScreen(activity: EcwidActivity, purpose: ChangePassCodeFragment.Purpose): View {
        // Goes through the modal navigator directly instead of tapping through the pass code
        // settings.
        NavigationHelper.modalNavigator.navigateTo(ChangePassCodeScreen(purpose))
        idle()
        // The same deepest-fragment walk as in the profile test: the last fragment with a view,
        // then each last child.
        val screen = generateSequence(activity.supportFragmentManager.fragments.last { it.view != null }) { it.childFragmentManager.fragments.lastOrNull() }.last()
        // Fails unless the screen in front is the pass code screen, so a navigation that did not
        // happen is caught here and not later at a missing key.
        assertTrue(screen is ChangePassCodeFragment)
        return screen.requireView()
    }

    /** The app started again in a new process: no pause recorded, so the lock gate runs on resume. */
    private fun restartAndUnlock(controller: ActivityController<EcwidActivity>, wrong: String, right: String) {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // Drains every queued started activity, so the search below sees only activities started
        // by the coming resume.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Paused and stopped as if the app had gone to the background.
        controller.pause().stop()
        // The counter is zeroed after stop() and before restart(), so whatever value stop left in
        // it is gone when resume runs the gate.
        LockPreferences.counter.set(0)
        controller.restart().resume()
        idle(10)
        var next = shadowOf(app).nextStartedActivity
        // Skips any other started activity until the LockScreenActivity intent; next!! fails the
        // test if the resume started none.
        while (next != null && next.component?.className != LockScreenActivity::class.java.name) next = shadowOf(app).nextStartedActivity
        // The lock screen is built from the intent the app sent, so it runs with the app's extras.
        val lock = Robolectric.buildActivity(LockScreenActivity::class.java, next!!).setup().get()
        idle(20)
        val keyboard = lock.findViewById<View>(R.id.passCodeKeyboard)!!
        // The wrong code comes first: the check after it shows a wrong code is refused, and the
        // next shows the screen closes on the right one.
        tapCode(keyboard, wrong)
        assertTrue("a wrong code keeps the lock screen", !lock.isFinishing)
        tapCode(keyboard, right)
        assertTrue("the right code unlocks", lock.isFinishing)
    }

    /**
     * Runs first (names in order): the lock gate is an object that keeps the preferences of the first
     * application this JVM starts, and each test here starts a new one.
     */
    @Test
    fun aPassCodeSetLocksTheNextStartAndAChangeTakesTheNewCode() {
        val controller = storeTab("locked@example.com")
        val on = passCodeScreen(controller.get(), ChangePassCodeFragment.Purpose.TURN_ON_PASS)
        // The new code is entered twice, once in each stage view. tapCode looks for keys only
        // inside the stage it is given, so each entry goes to that stage's keyboard.
        tapCode(on.findViewById(R.id.stage_enter_new)!!, "1234")
        tapCode(on.findViewById(R.id.stage_re_enter_new)!!, "1234")
        // the screen closes once both entries match
        assertTrue(generateSequence(controller.get().supportFragmentManager.fragments.last { it.view != null }) { it.childFragmentManager.fragments.lastOrNull() }.none { it is ChangePassCodeFragment })
        // 1111 must be refused and 1234 accepted.
        restartAndUnlock(controller, "1111", "1234")

        val change = passCodeScreen(controller.get(), ChangePassCodeFragment.Purpose.CHANGE_PASS)
        // A change asks for the current code first, then the new one twice.
        tapCode(change.findViewById(R.id.stage_enter_old)!!, "1234")
        tapCode(change.findViewById(R.id.stage_enter_new)!!, "5678")
        tapCode(change.findViewById(R.id.stage_re_enter_new)!!, "5678")
        // After the change, the old code 1234 is the wrong one and must keep the lock; only 5678
        // opens it.
        restartAndUnlock(controller, "1234", "5678")
    }

    /** The screens shown: every fragment of the main screen that is on screen. */
    private fun shown(activity: EcwidActivity): List<androidx.fragment.app.Fragment> {
        // Each fragment is followed by all its descendants, depth first. A host with children A
        // and B, where A has child C, gives host, A, C, B.
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        // isVisible covers the fragment itself. The isShown check also drops fragments whose view
        // sits under a hidden parent, such as another tab's screen.
        return activity.supportFragmentManager.fragments.flatMap(::all).filter { it.isVisible && it.view?.isShown == true }
    }

    /** The Store tab's App settings row, tapped: the app settings screen. */
    private fun appSettings(email: String): ActivityController<EcwidActivity> {
        val controller = storeTab(email)
        controller.get().findViewById<View>(R.id.fragment_store_list_item_widget_app_settings)!!.performClick()
        idle()
        // The failure message lists the fragments shown at that moment.
        assertTrue(shown(controller.get()).toString(), shown(controller.get()).any { it is AppSettingsFragment })
        return controller
    }

    /** The value a settings row shows beside its title. */
    private fun rowValue(activity: EcwidActivity, row: Int): TextView {
        // single() throws when no App settings fragment is shown or when more than one is.
        val screen = shown(activity).filterIsInstance<AppSettingsFragment>().single()
        // The value text view inside the given ListItemWidget row; both !! fail the test if the
        // row or its value view is missing.
        val value = screen.requireView().findViewById<ListItemWidget>(row)!!.findViewById<TextView>(R.id.widget_list_item_text_value)!!
        assertTrue(value.isShown)
        return value
    }

    @Test
    fun appSettingsShowTheSignedInStore() {
        val activity = appSettings("settings@example.com").get()
        // The row shows the store id storeTab recorded, as plain digits.
        assertEquals(storeId.toString(), rowValue(activity, R.id.fragment_app_settings_list_item_widget_store_id).text.toString())
    }

    @Test
    fun orderNotificationsTurnedOffReadOffInAppSettings() {
        val activity = appSettings("quiet@example.com").get()
        val row = R.id.fragment_app_settings_list_item_widget_notifications
        // A new store's notifications read as on.
        assertEquals(activity.getString(R.string.settings_screen_notifications_on), rowValue(activity, row).text.toString())
        activity.findViewById<View>(row)!!.performClick()
        idle()
        // This local orders hides the inherited orders member for the rest of the method.
        val orders = waitFor(activity, R.id.fragment_notifications_settings_switch_orders) as CompoundButton
        assertTrue(orders.isChecked)
        // Tapped as a user would, and checked again after the idle.
        orders.performClick()
        idle(10)
        assertTrue(!orders.isChecked)
        // back on App settings, the row reads the choice made
        activity.onBackPressed()
        idle()
        assertEquals(activity.getString(R.string.settings_screen_notifications_off), rowValue(activity, row).text.toString())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun anotherStoredAccountPickedFromTheListBecomesTheStoreShown() {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // A second store, created before the first. Its id and token stay local, so storeId and
        // token below refer to the first store.
        val (otherId, otherToken) = paidStore("second@example.com", "Second shop")
        // signed in to the other store before, so the app keeps its account
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(otherId, otherToken, "second@example.com")
        ShadowLooper.idleMainLooper()
        // storeTab inside appSettings makes the first store the current one.
        val activity = appSettings("first@example.com").get()
        // The change button's inner button view carries the click.
        activity.findViewById<View>(R.id.fragment_app_settings_button_widget_account_change)!!.findViewById<View>(R.id.button_view)!!.performClick()
        idle()
        val accounts = waitFor(activity, R.id.fragment_multiple_account_list_accounts) as androidx.recyclerview.widget.RecyclerView
        // the other account's row, found by the store id it shows
        val other = (0 until accounts.adapter!!.itemCount).firstNotNullOfOrNull { i ->
            accounts.scrollToPosition(i)
            idle(2)
            // The row is matched by its store id line, in the Store ID: form, not by the store's
            // name.
            accounts.layoutManager!!.findViewByPosition(i)?.takeIf { it.findViewById<TextView>(R.id.item_account_store_id)!!.text.toString() == "Store ID: $otherId" }
        } ?: error("no row shows store $otherId")
        other.performClick()
        // 80 idle steps, at least four seconds of sleep, for the switch and for the main screen
        // starting over.
        idle(80)

        // the main screen starts over on the other store
        waitFor(activity, R.id.item_store)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_store_list_item_widget_app_settings)!!.performClick()
        idle()
        assertEquals(otherId.toString(), rowValue(activity, R.id.fragment_app_settings_list_item_widget_store_id).text.toString())
    }

    /** The words of every row, button and section header shown under [root], blank ones too. */
    private fun labels(root: View): List<String> = when {
        // A hidden view adds nothing, so labels on other screens are left out.
        !root.isShown -> emptyList()
        // ListItemWidget and ButtonWidget give their own text, and the walk does not go into them,
        // so each row or button counts once.
        root is ListItemWidget -> listOf(root.getText())
        root is ButtonWidget -> listOf(root.text)
        // Among plain text views only section header titles count; other texts, such as row
        // values, are not labels.
        root is TextView && root.id == R.id.view_section_header_with_content_title_text_view -> listOf(root.text.toString())
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { labels(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun storeTabAndAppSettingsRowsShowTheirWords() {
        val activity = storeTab("rows@example.com").get()
        val store = labels(activity.findViewById(R.id.settings_content_container)!!)
        // The whole list is the failure message, so a blank label shows in context.
        assertTrue(store.toString(), store.none { it.isBlank() })
        val rows = listOf(R.string.settings_screen_profile, R.string.account_settings_customers, R.string.account_settings_abandoned_carts,
            R.string.settings_screen_app_settings, R.string.menu_sign_out).map(activity::getString)
        // containsAll ignores order and extra labels; it only needs each listed row text to be
        // there.
        assertTrue(store.toString(), store.containsAll(rows))
        // each section of the bottom bar shows its label and an icon
        for (item in listOf(R.id.item_dashboard, R.id.item_orders, R.id.item_products, R.id.item_discount_coupons, R.id.item_store)) {
            val section = activity.findViewById<View>(item)!!
            // Each bar item has a small and a large label view, and single() requires exactly one
            // of them to be shown.
            val label = listOf(R.id.navigation_bar_item_small_label_view, R.id.navigation_bar_item_large_label_view)
                .map { section.findViewById<TextView>(it)!! }.single { it.isShown }
            assertTrue(label.text.isNotBlank())
            // The !! requires the icon view, and assertNotNull requires a drawable set on it.
            assertNotNull(section.findViewById<android.widget.ImageView>(R.id.navigation_bar_item_icon_view)!!.drawable)
        }
        activity.findViewById<View>(R.id.fragment_store_list_item_widget_app_settings)!!.performClick()
        idle()
        // Only the App settings screen's labels, not those of the Store tab behind it.
        val settings = labels(shown(activity).filterIsInstance<AppSettingsFragment>().single().requireView())
        assertTrue(settings.toString(), settings.none { it.isBlank() })
        val settingsRows = listOf(R.string.account_settings_connected_store_id, R.string.app_settings_app_version,
            R.string.account_settings_notifications, R.string.storeAccounts_title).map(activity::getString)
        assertTrue(settings.toString(), settings.containsAll(settingsRows))
    }

    /** Every text shown under [view]. */
    private fun texts(view: View): List<String> = when {
        // A hidden view and everything under it give nothing.
        !view.isShown -> emptyList()
        // Any TextView, subclasses such as EditText and Button included, gives its text.
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun resyncFromAppSettingsBringsAProductAddedOnTheServer() {
        // The product below is posted only after appSettings has returned with the main screen up.
        val activity = appSettings("resync@example.com").get()
        // a product added elsewhere after the app has synced
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/products").header("Authorization", "Bearer $token")
            .post("""{"name":"Green scarf","price":30,"sku":"SCARF-1","quantity":1}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The sync button's inner view carries the click.
        activity.findViewById<View>(R.id.fragment_app_settings_button_widget_sync)!!.findViewById<View>(R.id.button_view)!!.performClick()
        idle(10)
        val settings = shown(activity).filterIsInstance<AppSettingsFragment>().single()
        // The confirmation is a DialogFragment in the App settings screen's child fragment
        // manager, found by its tag; the cast throws if the tag finds nothing.
        val confirm = settings.childFragmentManager.findFragmentByTag("confirmation_dialog_fragment") as androidx.fragment.app.DialogFragment
        // AppCompat and framework alert dialogs are both handled, and the positive button is read
        // the same way from each. Any other dialog fails the test with its description.
        when (val dialog = confirm.dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            else -> throw AssertionError("no confirmation: $dialog")
        }
        // 80 idle steps for the sync to finish before the products tab is opened.
        idle(80)
        activity.findViewById<View>(R.id.item_products)!!.performClick()
        idle()
        // texts walks the products section, and the product's name must be among the texts shown
        // there.
        assertTrue(texts(activity.findViewById(R.id.fragment_sections_products_section_container)!!).contains("Green scarf"))
    }

    @Test
    fun addAccountFromTheAccountListOpensTheLogin() {
        val activity = appSettings("adding@example.com").get()
        // Opens the account list from App settings through the change button's inner view.
        activity.findViewById<View>(R.id.fragment_app_settings_button_widget_account_change)!!.findViewById<View>(R.id.button_view)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_multiple_account_add)!!.performClick()
        idle()
        // single() requires exactly one shown login fragment.
        val login = shown(activity).filterIsInstance<com.ecwid.android.ui.onboarding.mvi.login.OnboardingLoginFragment>().single()
        // The login was opened with add_account set to true; requireArguments throws if it has no
        // arguments at all.
        assertTrue(login.requireArguments().getBoolean("add_account"))
        assertNotNull(waitFor(activity, R.id.fragment_onboarding_login_button_sign_in))
    }

    /** The shown text view under [root] that reads [text]. */
    private fun textShown(root: View, text: String): View? = when {
        // Returns the first shown TextView that reads the text exactly, depth first in child
        // order; hidden subtrees are skipped.
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textShown(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun notificationSoundPickedShowsOnTheSoundRow() {
        val activity = appSettings("sounds@example.com").get()
        activity.findViewById<View>(R.id.fragment_app_settings_list_item_widget_notifications)!!.performClick()
        idle()
        val sound = waitFor(activity, R.id.fragment_notifications_settings_one_line_sound)!!
        // A new store starts on the system default sound.
        assertEquals("System default", sound.findViewById<TextView>(R.id.one_line_view_value_text_view)!!.text.toString())
        sound.performClick()
        idle()
        waitFor(activity, R.id.fragment_galle_rex_bluebells)!!.performClick()
        idle()
        // Picking one sound checks its box and clears the default one.
        assertTrue((activity.findViewById<View>(R.id.fragment_galle_rex_bluebells_checkbox) as CompoundButton).isChecked)
        assertTrue(!(activity.findViewById<View>(R.id.fragment_galle_rex_default_checkbox) as CompoundButton).isChecked)
        activity.onBackPressed()
        idle()
        // After back, the notification settings row shows the picked sound's name.
        assertEquals("Bluebells", waitFor(activity, R.id.fragment_notifications_settings_one_line_sound)!!
            .findViewById<TextView>(R.id.one_line_view_value_text_view)!!.text.toString())
    }

    @Test
    fun regionalSettingsWeightUnitPickedReachesTheServer() {
        val activity = storeTab("regional@example.com").get()
        activity.findViewById<View>(R.id.fragment_store_section_profile)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_business_info_regional)!!.performClick()
        idle()
        // The weight unit dropdown on the regional settings screen.
        val unit = waitFor(activity, R.id.fragment_regional_settings_dropdown_widget_weight_unit)!!
        val field = unit.findViewById<TextView>(R.id.spinner_text_edit_text)!!
        // Pound is the unit a new store starts with.
        assertEquals("Pound", field.text.toString())
        field.performClick()
        idle()
        // The options show in a dialog, and its decor view is the root of the search.
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        var row = textShown(menu, "Ounce")
        // The text view itself may not take clicks, so the walk climbs its parents to the first
        // one with a click listener, the row; row!! fails if none has one.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // 60 idle steps for the pick to be saved.
        idle(60)
        assertEquals("Ounce", field.text.toString())
        // a screen reader reads the picked unit by its spoken name
        assertEquals("Ounces", field.createAccessibilityNodeInfo().text?.toString())
        val formats = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "api/v3/$storeId/profile").header("Authorization", "Bearer $token").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("formatsAndUnits") }
        // The server keeps the unit as an upper case code.
        assertEquals("OUNCE", formats.get("weightUnit").asString)
    }

    @Test
    fun shopAppRowOpensItsPromoLandingPageWhoseButtonWritesTheRequestMail() {
        val activity = storeTab("shopapp@example.com").get()
        activity.findViewById<View>(R.id.fragment_store_list_item_widget_shop_app)!!.performClick()
        idle()
        val page = waitFor(activity, R.id.fragment_shop_app_landing_webview) as android.webkit.WebView
        // lastLoadedUrl is the URL the WebView was last told to load, compared here with a string
        // resource.
        assertEquals(activity.getString(R.string.shop_app_promo_landing_url), shadowOf(page).lastLoadedUrl)
        // its button writes the request mail (the app's modules, set up once per process, start it from this process's application)
        val host = RuntimeEnvironment.getApplication() as EcwidApplication
        // Set before the tap and before the queue is cleared, so the mail intent lands in this
        // application's started-activities queue and only the tap's start is read.
        app.account2.RepositoryFeature.application = host
        shadowOf(host).clearNextStartedActivities()
        activity.findViewById<View>(R.id.fragment_shop_app_landing_button)!!.performClick()
        idle(5)
        // nextStartedActivity!! fails if the tap started nothing.
        val mail = shadowOf(host).nextStartedActivity!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The subject extra must equal the string resource.
        assertEquals(activity.getString(R.string.shop_app_promo_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun developerToolsSwitchStaysOnWhenTheScreenOpensAgain() {
        val activity = storeTab("developer@example.com").get()
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // Drains the queue, so the next started activity read is the one the tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.fragment_store_section_dev_mode_button_dev_mode)!!.performClick()
        idle(5)
        val open = shadowOf(app).nextStartedActivity!!
        assertEquals(com.ecwid.android.ui.devmode.DevModeActivity::class.java.name, open.component!!.className)
        // The switch view inside the rate switch widget.
        fun rateSwitch(tools: android.app.Activity) = tools.findViewById<View>(R.id.fragment_dev_mode_switchwidget_rate)!!.findViewById<CompoundButton>(R.id.switch_view)!!
        // Built from the intent the app started, as the system would.
        val first = Robolectric.buildActivity(com.ecwid.android.ui.devmode.DevModeActivity::class.java, open).setup()
        idle(5)
        // The rate switch is off for a new store.
        assertTrue(!rateSwitch(first.get()).isChecked)
        rateSwitch(first.get()).performClick()
        idle(5)
        // The first screen is destroyed before the second is built, so the on state can only come
        // from what the app stored.
        first.pause().stop().destroy()
        // A new activity built from the same intent.
        val again = Robolectric.buildActivity(com.ecwid.android.ui.devmode.DevModeActivity::class.java, open).setup()
        idle(5)
        assertTrue(rateSwitch(again.get()).isChecked)
        // off again, as the tests after this one expect
        rateSwitch(again.get()).performClick()
        idle(5)
        again.pause().stop().destroy()
    }

    @Test
    fun developerClearDataLeavesAnOwnStoreSignedIn() {
        val activity = storeTab("cleardata@example.com").get()
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // Drains the queue, so the started activity read below is the developer screen.
        while (shadowOf(app).nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.fragment_store_section_dev_mode_button_dev_mode)!!.performClick()
        idle(5)
        // Built from the started intent; the !! fails if the tap started nothing.
        val tools = Robolectric.buildActivity(com.ecwid.android.ui.devmode.DevModeActivity::class.java, shadowOf(app).nextStartedActivity!!).setup()
        idle(5)
        tools.get().findViewById<View>(R.id.fragment_dev_mode_button_clear_data)!!.performClick()
        idle(5)
        // After clear data, the store session still holds this test's store id and token.
        assertEquals(storeId, StoreSession.storeIdHolder.getStoreId())
        assertEquals(token, StoreSession.tokenHolder.getToken())
        tools.pause().stop().destroy()
    }

    @Test
    fun developerWebViewSettingsKeepATypedPageUrlAndOpenTheWebView() {
        val activity = storeTab("webview@example.com").get()
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // Drains the queue, so the next started activity read is the one the tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.fragment_store_section_dev_mode_button_developer_web_view)!!.performClick()
        idle(5)
        val open = shadowOf(app).nextStartedActivity!!
        val screen = com.ecwid.android.ui.development.settings.DeveloperWebViewSettingsActivity::class.java
        // The tap must start the developer web view settings activity.
        assertEquals(screen.name, open.component!!.className)
        val first = Robolectric.buildActivity(screen, open).setup()
        // The page URL starts as #dashboard.
        assertEquals("#dashboard", first.get().pageUrlEditText.text.toString())
        first.get().pageUrlEditText.setText("#orders")
        // Back comes before destroy, and the typed URL has to survive the rebuild.
        first.get().onBackPressed()
        first.pause().stop().destroy()
        // Rebuilt from the same intent.
        val again = Robolectric.buildActivity(screen, open).setup()
        assertEquals("#orders", again.get().pageUrlEditText.text.toString())
        again.get().findViewById<View>(R.id.activity_developer_web_view_settings_button_open)!!.performClick()
        idle(5)
        // Open must start WebViewActivity.
        assertEquals(com.ecwid.android.ui.common.webview.WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity!!.component!!.className)
        again.pause().stop().destroy()
    }

    @Test
    fun fingerprintSwitchSetsAPassCodeFirstAndThenShowsBothOn() {
        // the host's part: the device has a fingerprint enrolled
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        (org.robolectric.shadow.api.Shadow.extract(biometrics) as org.robolectric.shadows.ShadowBiometricManager).setCanAuthenticate(true)
        // no pass code yet (the lock settings outlive a test in this JVM)
        LockPreferences().save(false, false, null)
        // Opened only after the lock settings are cleared, so the switches start off.
        val activity = appSettings("fingerprint@example.com").get()
        activity.findViewById<View>(R.id.fragment_app_settings_list_item_widget_passcode)!!.performClick()
        idle()
        // The fingerprint switch is off while no pass code is set.
        val fingerprint = waitFor(activity, R.id.f_passcode_submenu_fingerprint_switch) as CompoundButton
        assertTrue(!fingerprint.isChecked)
        // The finally below clears the lock even when an assertion fails.
        try {
        // Turning the fingerprint switch on opens the pass code screen first, which is found as
        // the deepest fragment.
        fingerprint.performClick()
        idle()
        val screen = generateSequence(activity.supportFragmentManager.fragments.last { it.view != null }) { it.childFragmentManager.fragments.lastOrNull() }.last()
        assertTrue(screen is ChangePassCodeFragment)
        tapCode(screen.requireView().findViewById(R.id.stage_enter_new)!!, "2468")
        tapCode(screen.requireView().findViewById(R.id.stage_re_enter_new)!!, "2468")
        // Once the code is set, both switches read on and isLockEnabled is true.
        assertTrue((waitFor(activity, R.id.f_passcode_submenu_fingerprint_switch) as CompoundButton).isChecked)
        assertTrue((activity.findViewById<View>(R.id.f_passcode_submenu_passcode_switch) as CompoundButton).isChecked)
        assertTrue(LockPreferences().isLockEnabled())
        } finally {
            // the lock is this test's own: off again for the tests after it
            LockPreferences().save(false, false, null)
        }
    }

    @Test
    fun regionalSettingsCurrencyPickedFromTheListReachesTheServer() {
        val activity = storeTab("currency@example.com").get()
        activity.findViewById<View>(R.id.fragment_store_section_profile)!!.performClick()
        idle()
        waitFor(activity, R.id.fragment_business_info_regional)!!.performClick()
        idle()
        // The currency field inside its row.
        val currency = waitFor(activity, R.id.fragment_regional_settings_text_currency_value)!!.findViewById<TextView>(R.id.spinner_text_edit_text)!!
        // US Dollar is what a new store starts with.
        assertEquals("US Dollar", currency.text.toString())
        currency.performClick()
        idle()
        val list = waitFor(activity, R.id.items_list) as androidx.recyclerview.widget.RecyclerView
        // Each position is scrolled to, as in the accounts list. If a row has no name view, ?.text
        // is null and toString() gives null as text, which never equals Euro, so that row is
        // passed.
        val euro = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            idle(1)
            list.layoutManager!!.findViewByPosition(i)?.takeIf { it.findViewById<TextView>(R.id.view_single_item_text_name)?.text.toString() == "Euro" }
        } ?: error("no Euro row")
        euro.performClick()
        // 60 idle steps for the pick to close the list and be saved.
        idle(60)
        // back on the regional settings, which show and keep the picked currency
        fun shown() = waitFor(activity, R.id.fragment_regional_settings_text_currency_value)!!.findViewById<TextView>(R.id.spinner_text_edit_text)!!.text.toString()
        // Up to 200 single idle steps, none once the field reads Euro; each check looks the field
        // up again.
        for (i in 0 until 200) if (shown() != "Euro") idle(1)
        assertEquals("Euro", shown())
        val formats = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "api/v3/$storeId/profile").header("Authorization", "Bearer $token").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("formatsAndUnits") }
        // The server keeps the currency as its three-letter code.
        assertEquals("EUR", formats.get("currency").asString)
    }

    @Test
    fun permissionsRationaleOpenedForTheCameraExplainsIt() {
        // as the system opens it from the app's camera permission entry
        val app = RuntimeEnvironment.getApplication()
        // Built as the system would open the rationale for the camera permission group.
        val open = Intent(app, com.ecwid.android.features.permissionsrationale.PermissionsRationaleActivity::class.java)
            .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, "android.permission-group.CAMERA")
        // This test needs no store and leaves main unset.
        val rationale = Robolectric.buildActivity(com.ecwid.android.features.permissionsrationale.PermissionsRationaleActivity::class.java, open).setup()
        idle()
        assertEquals("Allow camera access", (waitFor(rationale.get(), R.id.fragment_permissions_rationale_title) as TextView).text.toString())
        val rows = rationale.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_permissions_rationale_permissions_list)!!
        // Exactly one row, the camera's.
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("Camera", rows.findViewById<TextView>(R.id.item_permissions_rationale_title)!!.text.toString())
        rationale.pause().stop().destroy()
    }

    @Test
    fun messengerChosenForAnOrdersBuyerOpensWithTheBuyersPhone() {
        // the host's part: two messenger apps are installed
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Each entry adds an activity with one intent filter to the shadow package manager: a VIEW
        // filter with the tg scheme and a SENDTO filter with the smsto scheme. Intent resolution
        // then sees two apps.
        for ((messenger, filter) in listOf(
            "org.telegram.messenger" to android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tg") },
            "com.android.mms" to android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("smsto") })) {
            val component = android.content.ComponentName(messenger, "$messenger.Main")
            // addActivityIfNotPresent adds the activity only if it is not already there.
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, filter)
        }
        val activity = storeTab("messages@example.com").get()
        // The order is posted after the main screen is up, so the orders list only shows it once
        // refreshed.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v3/$storeId/orders").header("Authorization", "Bearer $token")
            .post(("""{"email":"buyer@example.com","paymentStatus":"AWAITING_PAYMENT","fulfillmentStatus":"AWAITING_PROCESSING",""" +
                """"billingPerson":{"name":"Bea Buyer","phone":"+1 555-0100"},"items":[{"name":"Blue mug","price":12.5,"quantity":1}]}""")
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        activity.findViewById<View>(R.id.item_orders)!!.performClick()
        idle()
        // the list pulled down fetches the new order
        val swipe = orders.waitFor { orders.findShown(activity.findViewById(R.id.fragment_sections_orders_section_container)!!, androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java) }!!
        // Reads the layout's private mListener by reflection, so the refresh a pull-down starts
        // can be called directly. isRefreshing is set to true before each call, as on a pull.
        val refresh = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orders_list)!!
        // Up to five refreshes, each followed by a short wait for the buyer's row. The first row
        // found ends the loop, and null after five tries fails at order!!.
        val order = (1..5).firstNotNullOfOrNull {
            swipe.isRefreshing = true
            refresh.onRefresh()
            // the newest order is the first row under the quick filters
            orders.waitFor(50) { list.scrollToPosition(1); orders.shownText(list, "buyer@example.com") }
        }
        orders.tap(order!!)
        orders.tap(orders.waitFor { activity.findViewById<View>(R.id.layout_order_details_button_contact_customer)?.takeIf { it.isShown } }!!)
        val host = RuntimeEnvironment.getApplication() as EcwidApplication
        // Cleared just before the send message tap, so the next started activity read is the one
        // the chooser pick starts.
        shadowOf(host).clearNextStartedActivities()
        // The send message button inside the contact customer dialog.
        orders.tap(orders.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.fragment_contact_customer_menu_button_send_message)?.takeIf { it.isShown } }!!)
        // the chooser lists both apps; the second is picked
        val chooser = orders.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { textShown(it, "org.telegram.messenger") != null } }!!
        assertNotNull(textShown(chooser, "com.android.mms"))
        var row = textShown(chooser, "org.telegram.messenger")
        // Climbs from the text to the first ancestor with a click listener, the row.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        idle(5)
        val opened = shadowOf(host).nextStartedActivity!!
        // The URI carries the buyer's phone with its space and hyphen removed.
        assertEquals("tg://resolve?domain=+15550100", opened.dataString)
        // the orders sync under way ends before the app closes
        orders.waitFor { true.takeUnless { app.orders2.OrdersModel.isSyncRunning() } }
    }

    /** The next test starts on its own screens, not on one this test showed last (the app reopens that). */
    @After
    fun forgetLastScreen() {
        // The same close as stop, guarded by isDestroyed, so the destroy runs once whichever
        // @After method comes first.
        main?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Lets work posted by the destroy run before the stores below are cleared.
        ShadowLooper.idleMainLooper()
        // Clears the pending entries of every router state held in ResultStore.
        app.navigation2.ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        // Sets lastScreen to null through a new LastScreenStore.
        app.quanedex.LastScreenStore().lastScreen = null
    }
}
