package start

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.store4.StoreSession
import com.ecwid.android.EcwidApplication
import com.ecwid.android.deeplinks.activities.AuthLinkHandlingActivity
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.ui.freeaccount.FreeAccountActivity
import com.ecwid.android.ui.onboarding.impl.SplashActivity
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start as its users start it: the Application from the manifest, then the launcher
 * activity, cold or from a stored session of a store the stand-in server holds.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [device.HostPlayServices::class])
// the in-memory database outlives each test's application, so the cold start runs before any login
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AppStartTest : StandInAppTest() {

    /** The device has a back camera the app may use. */
    @Before
    fun camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        device.Host.camera(RuntimeEnvironment.getApplication())
    }

    @Test
    fun coldStartShowsTheLoginScreen() {
        val activity = Robolectric.buildActivity(EcwidActivity::class.java).setup().get()

        assertNotNull(waitFor(activity, R.id.fragment_onboarding_login_button_sign_in))
        assertNotNull(waitFor(activity, R.id.fragment_onboarding_login_button_sign_up))
    }

    /** Types [text] into the onboarding field [field] (its inner edit text) of [activity]. */
    private fun type(activity: EcwidActivity, field: Int, text: String) {
        activity.findViewById<View>(field)!!.findViewById<TextView>(R.id.valueET)!!.text = text
    }

    /** The error line under the onboarding field [field], or null while none is shown. */
    private fun errorOf(activity: EcwidActivity, field: Int): CharSequence? =
        activity.findViewById<View>(field)!!.findViewById<TextView>(R.id.errorTV)!!.takeIf { it.isShown }?.text

    /** The bottom sheet the login screen opens, once it shows. */
    private fun sheet(activity: FragmentActivity): Dialog? {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog
            if (dialog != null && dialog.isShowing) return dialog
            Thread.sleep(50)
        }
        return null
    }

    /**
     * A cold start that ends as a device ends it: the activity is paused and destroyed, so its
     * navigators let go before the next test starts the app again.
     */
    private fun coldStart(use: (EcwidActivity) -> Unit) {
        val controller = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        try {
            use(controller.get())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun coldStartAndSignInWithEmailOpensTheWebLoginOfTheServer() = coldStart { activity ->
        // the sheet's close button closes the sheet, not the app
        val signIn = waitFor(activity, R.id.fragment_onboarding_login_button_sign_in)!!
        signIn.performClick()
        val closed = sheet(activity)!!
        closed.findViewById<View>(R.id.fragment_onboarding_bottom_sheet_close)!!.performClick()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertFalse(closed.isShowing)
        assertFalse(activity.isFinishing)

        signIn.performClick()
        sheet(activity)!!.findViewById<View>(R.id.fragment_onboarding_bottom_sheet_button_sign_in_with_email)!!.performClick()

        var opened: Intent? = null
        repeat(100) {
            ShadowLooper.idleMainLooper()
            opened = opened ?: shadowOf(activity).nextStartedActivity
            if (opened != null) return@repeat
            Thread.sleep(50)
        }
        // the back end's web login (log off, then the authorize page) on the configured server
        val page = opened!!.data!!
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(server.baseUrl() + "cp/logoff", page.buildUpon().clearQuery().build().toString())
        assertTrue(page.getQueryParameter("token_url")!!.startsWith(server.baseUrl() + "api/oauth/authorize?"))
    }

    /**
     * Google's sign-in from the sign-in sheet: Google's sign-in activity asks Google Play services, which
     * answer with the phone's Google account [email], and its result goes back to the sheet.
     */
    private fun signInWithGoogle(activity: EcwidActivity, email: String) {
        waitFor(activity, R.id.fragment_onboarding_login_button_sign_in)!!.performClick()
        sheet(activity)!!.findViewById<View>(R.id.fragment_onboarding_bottom_sheet_button_sign_in_and_up_with_google)!!.performClick()
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            asked = shadowOf(activity).nextStartedActivityForResult ?: run { Thread.sleep(50); null }
            if (asked != null) break
        }
        assertEquals(SignInHubActivity::class.java.name, asked!!.intent.component!!.className)
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, asked.intent).setup()
        shadowOf(hub.get()).receiveResult(shadowOf(hub.get()).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, device.Host.googleSignIn(email))
        for (i in 0 until 100) {
            if (hub.get().isFinishing) break
            device.Host.run()
            Thread.sleep(50)
        }
        shadowOf(activity).receiveResult(asked.intent, shadowOf(hub.get()).resultCode, shadowOf(hub.get()).resultIntent)
        hub.pause().stop().destroy()
    }

    /** The main screen's bottom bar once a login shows it: in [activity], or in the main activity the app starts for it. */
    private fun sectionsAfterLogin(activity: EcwidActivity): View? {
        var main: android.app.Activity = activity
        for (i in 0 until 300) {
            device.Host.run()
            main.findViewById<View>(R.id.fragment_sections_bottom_navigation)?.takeIf { it.isShown }?.let { return it }
            val next = shadowOf(activity.application).nextStartedActivity
            if (next != null && activity.packageManager.resolveActivity(next, 0)?.activityInfo?.name == EcwidActivity::class.java.name)
                main = Robolectric.buildActivity(EcwidActivity::class.java, next).setup().get()
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun coldStartAndSignInWithGoogleCreatesAStoreThenOpensIt() {
        val application = startedApp()
        // no store has the Google account yet: one is created with it (made paid here), and its setup runs
        var storeId = 0L
        coldStart { activity ->
            signInWithGoogle(activity, "mira.bakes@gmail.com")
            assertNotNull(waitFor(activity, R.id.fragment_onboarding_store_setup_step_text_view_title, 200))
            val token = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(application)!!.idToken!!
            val body = """{"merchant":{"googleLogin":{"googleToken":"$token"}}}"""
            val login = Request.Builder().url(server.baseUrl() + "api/v3/login").post(body.toRequestBody("application/json".toMediaType())).build()
            storeId = OkHttpClient().newCall(login).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("id").asLong }
            server.setSubscription(storeId, "ACTIVE")
            answerSetup(activity, "I'm just starting", "Sports", "Yes")
            waitFor(activity, R.id.fragment_onboarding_store_setup_step_final_item_country)!!
            activity.findViewById<View>(R.id.fragment_onboarding_store_setup_button_next_step)!!.performClick()
            assertNotNull(sectionsAfterLogin(activity))
        }

        // signed out (the Store tab's "Sign out"; the app restarts on its splash once the store's data is cleared),
        // the same Google account opens that store; then it signs out again
        application.logout()
        assertNotNull(nextStarted { it.action == "com.myeshop.android.Splash" })
        while (shadowOf(application).nextStartedActivity != null) continue
        coldStart { activity ->
            signInWithGoogle(activity, "mira.bakes@gmail.com")
            assertNotNull(sectionsAfterLogin(activity))
            assertEquals(storeId, app.store4.StoreSession.account.getStoreId())
        }
        application.logout()
        assertNotNull(nextStarted { it.action == "com.myeshop.android.Splash" })
    }

    /**
     * Signs in with QR code while the device's back camera sees [link] as a QR code, held in the scanner's
     * window; returns the message the login then shows (its OK tapped), or null when [signedIn] holds first
     * or no message shows in ten seconds.
     */
    private fun signInWithQrCode(activity: FragmentActivity, link: String, signedIn: () -> Boolean = { false }): CharSequence? {
        cameraSees(link, com.google.zxing.BarcodeFormat.QR_CODE, 300, 600)
        waitFor(activity, R.id.fragment_onboarding_login_button_sign_in)!!.performClick()
        sheet(activity)!!.findViewById<View>(R.id.fragment_onboarding_bottom_sheet_button_sign_in_with_qr)!!.performClick()

        var message: CharSequence? = null
        for (i in 0 until 200) {
            device.Host.run()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            message = dialog?.findViewById<TextView>(android.R.id.message)?.text
            if (message != null) { dialog!!.findViewById<View>(android.R.id.button1)!!.performClick(); break }
            if (signedIn()) break
            Thread.sleep(50)
        }
        System.clearProperty("stub.camera.image")
        return message
    }

    @Test
    fun coldStartAndSignInWithQrCodeHandsTheScannedCodeToTheLogin() = coldStart { activity ->
        // the login's QR scanner hands the code to the login, which signs in with its own links only
        assertEquals("The code is incorrect. Check it and try again.", signInWithQrCode(activity, "https://example.com/sign-in").toString())
    }

    @Test
    fun coldStartThenSignInWithTheQrCodeOfAStoresLinkOpensItsSectionsOnce() {
        val (storeId, _) = newStore("qr@example.com")
        server.setSubscription(storeId, "ACTIVE")
        val app = startedApp()
        val host = app.getString(R.string.branch_app_link_host)
        // the store's web admin shows a link to a new sign-in code of the store
        val link = server.issueAppLink(storeId, host)

        coldStart { activity ->
            // a link on the app's host that the link service never issued is a wrong code
            assertEquals(app.getString(R.string.branch_wrong_branch_code), signInWithQrCode(activity, "https://$host/never-issued").toString())
            // the store's link signs its owner in, and the app opens on the store's sections
            var started: Intent? = null
            assertNull(signInWithQrCode(activity, link) {
                started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == EcwidActivity::class.java.name }
                started != null
            })
            val main = Robolectric.buildActivity(EcwidActivity::class.java, started!!).setup()
            assertNotNull(waitFor(main.get(), R.id.fragment_sections_bottom_navigation))
            assertEquals(storeId, StoreSession.account.getStoreId())
            main.pause().stop().destroy()
        }
        // its code signs in once: signed out (the app restarts on its login), the owner scanning it again is told it expired
        app.logout()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, nextStarted { it.action == "com.myeshop.android.Splash" }!!).setup()
        assertEquals(app.getString(R.string.branch_expired_branch_code), signInWithQrCode(splash.get(), link).toString())
        splash.pause().stop().destroy()
        endSyncs()
    }

    /** The next activity the app starts that [matches], as the device runs it on (null when none does in ten seconds). */
    private fun nextStarted(matches: (Intent) -> Boolean): Intent? {
        for (i in 0 until 200) {
            device.Host.run()
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(matches)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun coldStartAndTermsFromTheSignUpSheetOpenTheTermsPage() = coldStart { activity ->
        waitFor(activity, R.id.fragment_onboarding_login_button_sign_up)!!.performClick()
        sheet(activity)!!.findViewById<View>(R.id.fragment_onboarding_bottom_sheet_terms_and_privacy)!!.performClick()

        // the terms sheet offers both pages; its terms line opens the terms of service
        var terms: View? = null
        repeat(100) {
            ShadowLooper.idleMainLooper()
            terms = terms ?: activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.findViewById<View>(R.id.fragment_onboarding_privacy_terms) }.firstOrNull()
            if (terms != null) return@repeat
            Thread.sleep(50)
        }
        terms!!.performClick()
        ShadowLooper.idleMainLooper()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(activity.getString(R.string.terms_of_service_url), page.getStringExtra("page_url"))
    }

    @Test
    fun coldStartAndCreateAccountWithEmailRunsItsSetup() = coldStart { activity ->
        val application = startedApp()
        waitFor(activity, R.id.fragment_onboarding_login_button_sign_up)!!.performClick()
        val sheet = sheet(activity)!!
        sheet.findViewById<View>(R.id.fragment_onboarding_bottom_sheet_button_sign_up_with_email)!!.performClick()

        // the sheet closes on the email screen; a malformed address is refused there
        val email = R.id.fragment_onboarding_create_email_edit_text
        assertNotNull(waitFor(activity, email))
        assertFalse(sheet.isShowing)
        type(activity, email, "owner.example.com")
        activity.findViewById<View>(R.id.fragment_onboarding_create_email_continue)!!.performClick()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(activity.getString(R.string.OnboardingV2_SignUp_Email_Error), errorOf(activity, email))

        // a well-formed one leads on to the password, which needs six characters
        type(activity, email, "new.owner@example.com")
        activity.findViewById<View>(R.id.fragment_onboarding_create_email_continue)!!.performClick()
        val password = R.id.fragment_onboarding_create_email_passwordl_edit_text
        assertNotNull(waitFor(activity, password))
        assertNull(errorOf(activity, password))
        type(activity, password, "12345")
        activity.findViewById<View>(R.id.fragment_onboarding_create_email_password_continue)!!.performClick()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(activity.getString(R.string.OnboardingV2_SignUp_Password_Error), errorOf(activity, password))

        // a long enough one creates the store, whose setup asks on each step
        type(activity, password, "lena-pass9")
        activity.findViewById<View>(R.id.fragment_onboarding_create_email_password_continue)!!.performClick()
        answerSetup(activity, "I sell offline", "Toys", "No", "Wix")
        // the summary's country and currency are picked from their lists
        waitFor(activity, R.id.fragment_onboarding_store_setup_step_final_item_country)!!.performClick()
        tapText(activity, "Albania")
        waitFor(activity, R.id.fragment_onboarding_store_setup_step_final_item_currency)!!.performClick()
        tapText(activity, "Algerian Dinar")
        waitFor(activity, R.id.fragment_onboarding_store_setup_step_final_item_currency)!!
        activity.findViewById<View>(R.id.fragment_onboarding_store_setup_button_next_step)!!.performClick()

        // the answers reach the store on the server; the new store is unpaid, so the free-account screen opens
        var free: Intent? = null
        repeat(200) {
            if (free != null) return@repeat
            device.Host.run()
            Thread.sleep(50)
            val next = shadowOf(activity.application).nextStartedActivity ?: return@repeat
            if (activity.packageManager.resolveActivity(next, 0)?.activityInfo?.name == FreeAccountActivity::class.java.name) free = next
        }
        assertNotNull(free)
        val body = """{"merchant":{"email":"new.owner@example.com","password":"lena-pass9"}}"""
        val login = Request.Builder().url(server.baseUrl() + "api/v3/login").post(body.toRequestBody("application/json".toMediaType())).build()
        val store = OkHttpClient().newCall(login).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        server.setSubscription(store.get("id").asLong, "ACTIVE")
        val profile = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v3/${store.get("id").asLong}/profile")
            .header("Authorization", "Bearer " + store.get("token").asString).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals("toys", profile.getAsJsonObject("registrationAnswers").get("goods").asString)
        assertEquals("wix", profile.getAsJsonObject("registrationAnswers").get("platform").asString)
        assertEquals("AL", profile.getAsJsonObject("company").get("countryCode").asString)
        assertEquals("DZD", profile.getAsJsonObject("formatsAndUnits").get("currency").asString)
        // signed out (the app restarts on its splash), the next tests start cold
        application.logout()
        assertNotNull(nextStarted { it.action == "com.myeshop.android.Splash" })
    }

    /** Answers the store setup's steps in turn with [answers]. */
    private fun answerSetup(activity: EcwidActivity, vararg answers: String) {
        for (answer in answers) {
            assertNotNull(waitFor(activity, R.id.fragment_onboarding_store_setup_step_recycler_view_choices, 200))
            tapText(activity, answer)
            repeat(10) { device.Host.run(); Thread.sleep(50) }
            activity.findViewById<View>(R.id.fragment_onboarding_store_setup_button_next_step)!!.performClick()
        }
    }

    /** Taps the shown row or choice of [activity] whose text is [text], once it shows. */
    private fun tapText(activity: EcwidActivity, text: String) {
        for (i in 0 until 100) {
            device.Host.run()
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            var view: View? = found.firstOrNull { it.isShown && (it as TextView).text.toString() == text }
            while (view != null && !view.isClickable) view = view.parent as? View
            if (view != null) {
                view.performClick()
                return
            }
            Thread.sleep(50)
        }
        throw AssertionError("no $text on screen")
    }

    /** A new store on the server; returns its id and token. */
    private fun newStore(email: String): Pair<Long, String> {
        val body = """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}"""
        val request = Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val created = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return created.get("id").asLong to created.get("token").asString
    }

    /** The application as a device has it: the declared start-up provider (WorkManager's initializer) started. */
    private fun startedApp(): EcwidApplication {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        return app
    }

    @Test
    fun loginThroughTheAuthLinkEndsOnTheSections() {
        val (storeId, _) = newStore("paid@example.com")
        server.setSubscription(storeId, "ACTIVE")
        val app = startedApp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("myeshop://oauth/?code=${server.issueOAuthCode(storeId)}&store_id=$storeId"))
        Robolectric.buildActivity(AuthLinkHandlingActivity::class.java, link).setup()

        // the activities the app starts are built in turn, as a device does
        var main: EcwidActivity? = null
        repeat(100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            val name = next.component?.className ?: app.packageManager.resolveActivity(next, 0)?.activityInfo?.name
            if (name == EcwidActivity::class.java.name) {
                main = Robolectric.buildActivity(EcwidActivity::class.java, next).setup().get()
            }
        }

        assertNotNull(waitFor(main!!, R.id.fragment_sections_bottom_navigation))
        assertNotNull(waitFor(main!!, R.id.fragment_sections_today_section_container))
    }

    @Test
    fun freeStoreSessionShowsTheFreeAccountScreen() {
        val (storeId, token) = newStore("free@example.com")
        val app = startedApp()
        app.trackEvent(storeId, token, "free@example.com")
        ShadowLooper.idleMainLooper()

        val main = Robolectric.buildActivity(EcwidActivity::class.java).setup()

        // the back end refuses a free store's data ("upgrade required"): the app opens its free-account screen
        var free: Intent? = null
        repeat(100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            if (app.packageManager.resolveActivity(next, 0)?.activityInfo?.name == FreeAccountActivity::class.java.name) free = free ?: next
        }
        // the main screen gives way to it and holds no frames back (a device would wait on them for ever)
        assertTrue(main.get().isFinishing)
        assertFalse(main.get().window.decorView.viewTreeObserver.dispatchOnPreDraw())
        val screen = Robolectric.buildActivity(FreeAccountActivity::class.java, free!!).setup()
        val upgrade = waitFor(screen.get(), R.id.fragment_free_account_button_upgrade) as TextView
        assertEquals(screen.get().getString(R.string.trial_is_over_button_upgrade), upgrade.text.toString())
        screen.pause().stop().destroy()
        main.pause().stop().destroy()
    }

    @Test
    fun storedSessionOfAPaidStoreShowsTheSections() {
        val (storeId, token) = newStore("owner@example.com")
        server.setSubscription(storeId, "ACTIVE")
        val app = startedApp()
        app.trackEvent(storeId, token, "owner@example.com")
        ShadowLooper.idleMainLooper()

        val activity = Robolectric.buildActivity(EcwidActivity::class.java).setup().get()

        val bar = waitFor(activity, R.id.fragment_sections_bottom_navigation)!!
        // Today is the section shown first; each item of the bar shows its own section alone
        assertNotNull(waitFor(activity, R.id.fragment_sections_today_section_container))
        val sections = mapOf(
            R.id.item_orders to R.id.fragment_sections_orders_section_container,
            R.id.item_products to R.id.fragment_sections_products_section_container,
            R.id.item_discount_coupons to R.id.fragment_sections_coupons_section_container,
            R.id.item_store to R.id.fragment_sections_store_section_container,
            R.id.item_dashboard to R.id.fragment_sections_today_section_container,
        )
        for ((item, container) in sections) {
            bar.findViewById<View>(item)!!.performClick()
            assertNotNull(waitFor(activity, container))
            assertTrue(sections.values.filter { it != container }.none { activity.findViewById<View>(it)!!.isShown })
        }
    }

    @Test
    fun coldStartAndSignInWithQrCodeOfAnAppLinkLogsNeitherTheLinkNorTheKey() {
        val logged = mutableListOf<String>()
        val log = object : java.util.logging.Handler() {
            override fun publish(record: java.util.logging.LogRecord) { synchronized(logged) { logged += record.message } }
            override fun flush() {}
            override fun close() {}
        }
        // the device log of the app's HTTP client
        val okhttp = java.util.logging.Logger.getLogger(OkHttpClient::class.java.name)
        okhttp.addHandler(log)
        try {
            coldStart { activity ->
                val link = "https://${activity.getString(R.string.branch_app_link_host)}/never-issued"
                assertEquals(activity.getString(R.string.branch_wrong_branch_code), signInWithQrCode(activity, link).toString())
            }
        } finally {
            okhttp.removeHandler(log)
        }
        assertTrue(synchronized(logged) { logged.none { "never-issued" in it || "branch_key" in it } })
    }
}
