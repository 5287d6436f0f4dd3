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
import app.navigation4.NavigationHelper
import app.screens.ChangePassCodeScreen
import com.ecwid.android.passcode.view.ChangePassCodeFragment
import com.ecwid.android.passcode.view.LockScreenActivity
import com.ecwid.android.ui.onboarding.impl.SplashActivity
import java.util.concurrent.TimeUnit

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
    private fun idle(times: Int = 40) = repeat(times) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    /** Idles the main looper until [id] is on screen in [activity] or the time is up. */
    private fun waitFor(activity: android.app.Activity, id: Int): View? {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val v = activity.findViewById<View>(id)
            if (v != null && v.isShown) return v
            Thread.sleep(50)
        }
        return null
    }

    private var storeId = 0L
    private lateinit var token: String

    /** A paid store on the server with a stored session: the main screen, on its Store tab. */
    private fun storeTab(email: String): ActivityController<EcwidActivity> {
        val body = """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}"""
        val request = Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val created = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        storeId = created.get("id").asLong
        token = created.get("token").asString
        server.setSubscription(storeId, "ACTIVE")
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(storeId, token, email)
        ShadowLooper.idleMainLooper()
        val controller = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        main = controller
        waitFor(controller.get(), R.id.fragment_sections_bottom_navigation)!!
        idle()
        controller.get().findViewById<View>(R.id.item_store)!!.performClick()
        idle()
        assertNotNull(waitFor(controller.get(), R.id.fragment_store_section_profile))
        return controller
    }

    private fun serverCompany() = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "api/v3/$storeId/profile").header("Authorization", "Bearer $token").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("company") }

    private fun type(widget: EditTextWidget, text: String) {
        widget.editTextField.requestFocus()
        widget.editTextField.setText(text)
    }

    @Test
    fun businessProfileEditReachesTheServer() {
        val activity = storeTab("profile@example.com").get()
        activity.findViewById<View>(R.id.fragment_store_section_profile)!!.performClick()

        idle()
        val name = waitFor(activity, R.id.fragment_business_info_company_name) as EditTextWidget
        val email = activity.findViewById<EditTextWidget>(R.id.fragment_business_info_email)!!
        // the screen shows the profile the server holds, each value in its own field
        assertEquals("Demo", name.getText())
        assertEquals("profile@example.com", email.getText())

        type(name, "Acme Goods")
        type(activity.findViewById(R.id.fragment_business_info_phone)!!, "+1 555 0100")
        idle(5)
        // the Save item of the screen's own editor bar (each card on the main screen has one)
        val screen = generateSequence(activity.supportFragmentManager.fragments.last()) { it.childFragmentManager.fragments.lastOrNull() }.last()
        val editor = screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.card_widget_editor_toolbar)!!
        assertTrue(editor.isShown)
        editor.menu.performIdentifierAction(R.id.editor_toolbar_menu_item_primary_button, 0)
        idle()

        val company = serverCompany()
        assertEquals("Acme Goods", company.get("companyName").asString)
        assertEquals("+1 555 0100", company.get("phone").asString)
        assertEquals("profile@example.com", company.get("email").asString)
    }

    @Test
    fun signOutReturnsToTheLoginScreen() {
        val controller = storeTab("leaving@example.com")
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        controller.get().findViewById<View>(R.id.fragment_store_section_dev_mode_button_widget_log_out)!!
            .findViewById<View>(R.id.button_view)!!.performClick()

        // the app restarts on its splash action; as on a device, that clears the old main screen first
        var restart: Intent? = null
        repeat(100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            if (next.action == "com.myeshop.android.Splash") restart = next
        }
        controller.pause().stop().destroy()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart!!).setup().get()

        assertNotNull(waitFor(splash, R.id.fragment_onboarding_login_button_sign_in))
    }

    /** Taps [code] on the pass code keyboard inside [keyboardHolder]. */
    private fun tapCode(keyboardHolder: View, code: String) {
        for (digit in code) {
            keyboardHolder.findViewById<View>(keyboardHolder.resources.getIdentifier("key$digit", "id", keyboardHolder.context.packageName))!!.performClick()
            idle(3)
        }
        idle(20)
    }

    /** Opens the pass code screen for [purpose], as the pass code settings do, and returns its view. */
    private fun passCodeScreen(activity: EcwidActivity, purpose: ChangePassCodeFragment.Purpose): View {
        NavigationHelper.modalNavigator.navigateTo(ChangePassCodeScreen(purpose))
        idle()
        val screen = generateSequence(activity.supportFragmentManager.fragments.last()) { it.childFragmentManager.fragments.lastOrNull() }.last()
        assertTrue(screen is ChangePassCodeFragment)
        return screen.requireView()
    }

    /** The app started again in a new process: no pause recorded, so the lock gate runs on resume. */
    private fun restartAndUnlock(controller: ActivityController<EcwidActivity>, wrong: String, right: String) {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        while (shadowOf(app).nextStartedActivity != null) Unit
        controller.pause().stop()
        LockPreferences.counter.set(0)
        controller.restart().resume()
        idle(10)
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != LockScreenActivity::class.java.name) next = shadowOf(app).nextStartedActivity
        val lock = Robolectric.buildActivity(LockScreenActivity::class.java, next!!).setup().get()
        idle(20)
        val keyboard = lock.findViewById<View>(R.id.passCodeKeyboard)!!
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
        tapCode(on.findViewById(R.id.stage_enter_new)!!, "1234")
        tapCode(on.findViewById(R.id.stage_re_enter_new)!!, "1234")
        // the screen closes once both entries match
        assertTrue(generateSequence(controller.get().supportFragmentManager.fragments.last()) { it.childFragmentManager.fragments.lastOrNull() }.none { it is ChangePassCodeFragment })
        restartAndUnlock(controller, "1111", "1234")

        val change = passCodeScreen(controller.get(), ChangePassCodeFragment.Purpose.CHANGE_PASS)
        tapCode(change.findViewById(R.id.stage_enter_old)!!, "1234")
        tapCode(change.findViewById(R.id.stage_enter_new)!!, "5678")
        tapCode(change.findViewById(R.id.stage_re_enter_new)!!, "5678")
        restartAndUnlock(controller, "1234", "5678")
    }
}
