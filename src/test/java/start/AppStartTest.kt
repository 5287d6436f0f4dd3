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

    @Test
    fun coldStartAndSignInWithGoogleOpensGooglesSignIn() = coldStart { activity ->
        waitFor(activity, R.id.fragment_onboarding_login_button_sign_in)!!.performClick()
        val google = sheet(activity)!!.findViewById<OnboardingLoaderButton>(R.id.fragment_onboarding_bottom_sheet_button_sign_in_and_up_with_google)!!
        google.performClick()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

        // Google's own sign-in screen opens over the sheet, whose button waits for it
        assertEquals(SignInHubActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(google.isLoading)
    }

    /**
     * Signs in with QR code while the device's back camera sees [link] as a QR code, held in the scanner's
     * window; returns the message the login then shows (its OK tapped), or null when none shows.
     */
    private fun signInWithQrCode(activity: FragmentActivity, link: String): CharSequence? {
        cameraSees(link, com.google.zxing.BarcodeFormat.QR_CODE, 300, 600)
        waitFor(activity, R.id.fragment_onboarding_login_button_sign_in)!!.performClick()
        sheet(activity)!!.findViewById<View>(R.id.fragment_onboarding_bottom_sheet_button_sign_in_with_qr)!!.performClick()

        var message: CharSequence? = null
        for (i in 0 until 100) {
            device.Host.run()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            message = dialog?.findViewById<TextView>(android.R.id.message)?.text
            if (message != null) { dialog!!.findViewById<View>(android.R.id.button1)!!.performClick(); break }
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
            assertNull(signInWithQrCode(activity, link))
            val main = Robolectric.buildActivity(EcwidActivity::class.java, nextStarted { it.component?.className == EcwidActivity::class.java.name }!!).setup()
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
    fun coldStartAndSignUpWithEmailChecksTheEmailThenThePassword() = coldStart { activity ->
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
}
