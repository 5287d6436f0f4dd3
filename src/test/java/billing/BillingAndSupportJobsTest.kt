package billing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.billing.plan2.PlanType
import app.chat.ChatServiceDelegate
import app.navigation2.ChatFlowScreen
import app.navigation2.ResultStore
import app.quanedex.LastScreenStore
import app.support.ChatAvailabilityRef
import app.support.SupportManager
import app.util2.PlanManager
import com.ecwid.android.EcwidApplication
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.satisfactionmeasure.thanks.SatisfactionThanksFragment
import com.ecwid.android.ui.common.webview.WebViewFragment
import com.ecwid.android.ui.supportchat.ChatActivity
import com.ecwid.android.ui.supportchat.ChatFlowActivity
import com.ecwid.android.ui.supportchat.ChatNotificationActivity
import com.ecwid.android.ui.supportchat.PreChatFragment
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest

/**
 * Billing and support jobs, driven through the app's screens against the stand-in server: the in-app
 * purchase screen (whose stand-in billing answers unpaid) and the support chat flow.
 */
@RunWith(RobolectricTestRunner::class)
// the chat state and the last screen outlive each test's application: Help's chat (to its pre-chat form)
// and the first chat run first, the in-app purchase screen (which the next start would reopen) last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BillingAndSupportJobsTest : StandInAppTest() {

    private lateinit var app: EcwidApplication
    private var storeId = 0L
    private lateinit var token: String

    private fun call(path: String, body: String? = null): String {
        val request = Request.Builder().url(server.baseUrl() + path)
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
        if (storeId != 0L) request.header("Authorization", "Bearer $token")
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** A new store on the server, signed in as its owner the way a login stores it, and the main screen. */
    private fun signedInStore(email: String, subscription: String = "ACTIVE"): EcwidActivity {
        val created = JsonParser.parseString(call("api/v3/stores?returnApiToken=true",
            """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}""")).asJsonObject
        storeId = created.get("id").asLong
        token = created.get("token").asString
        server.setSubscription(storeId, subscription)
        app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(storeId, token, "STORE_OWNER")
        ShadowLooper.idleMainLooper()
        val main = Robolectric.buildActivity(EcwidActivity::class.java).setup().get()
        assertNotNull(waitFor(main, R.id.fragment_sections_bottom_navigation, tries = 400))
        return main
    }

    /** Builds the main and chat flow activities the app starts, in turn, as a device does; returns the names of all it started. */
    private fun follow(): List<String> {
        val started = ArrayList<String>()
        repeat(60) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(30)
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            val name = next.component?.className ?: return@repeat
            started += name
            if (name == EcwidActivity::class.java.name) Robolectric.buildActivity(EcwidActivity::class.java, next).setup()
            if (name == ChatFlowActivity::class.java.name) flow = Robolectric.buildActivity(ChatFlowActivity::class.java, next).setup()
        }
        return started
    }

    private var flow: org.robolectric.android.controller.ActivityController<ChatFlowActivity>? = null

    private fun fragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + if (fragment.isAdded) fragment.childFragmentManager.fragments.flatMap { fragments(it) } else emptyList()

    private fun fragments(activity: FragmentActivity) = activity.supportFragmentManager.fragments.flatMap { fragments(it) }

    @Test
    fun aStoreOnTrialStartsOnTheTrialPlan() {
        signedInStore("trial@example.com", "TRIAL")
        // the application status the start reads puts the app on the trial plan
        assertEquals(PlanType.TRIAL, PlanManager.planStore.getPlan())
    }

    @Test
    fun storeInAppPurchaseShowsThePlansAndUpgradeWithoutAPlayProductGoesToWebBilling() {
        // a store on trial may use the app (a free one gets the free-account screen) and can buy a plan
        val main = signedInStore("plans@example.com", "TRIAL")
        main.findViewById<View>(R.id.item_store)!!.performClick()

        // the store is billed by the platform itself, so its Store section offers the in-app purchase
        waitFor(main, R.id.fragment_store_section_in_app_purchase)!!.performClick()
        val tabs = waitFor(main, R.id.fragment_in_apps_tab_layout) as TabLayout
        assertEquals(3, tabs.tabCount)
        assertTrue((0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.any { it.contains("Business") })

        // the billing stand-in has no product to sell: the plan's web billing page opens instead
        waitFor(main, R.id.fragment_in_apps_bottom_button_accent)!!.performClick()
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
        assertTrue(fragments(main).last() is WebViewFragment)
        // nothing was bought: the store is still on its trial
        assertEquals("TRIAL", JsonParser.parseString(call("api/v3/$storeId/application")).asJsonObject.get("subscriptionStatus").asString)
    }

    @Test
    fun aPaidStoresHelpStartsTheChatOrOffersItLater() {
        val main = signedInStore("help@example.com")
        main.findViewById<View>(R.id.item_store)!!.performClick()
        waitFor(main, R.id.fragment_store_list_item_widget_help_center)!!.performClick()

        // the paid plan has the online chat and an agent is online: Help's Start chat, not the upgrade lock, opens the pre-chat form
        val start = waitFor(main, R.id.fragment_help_center_online_chat_button)!!
        assertTrue(start.isShown && start.isEnabled)
        assertFalse(main.findViewById<View>(R.id.fragment_help_center_online_chat_lock_button)!!.isShown)
        start.performClick()
        follow()
        assertTrue(fragments(flow!!.get()).any { it is PreChatFragment })

        // back from the chat with no agent online: Help offers the chat later, its button disabled
        val screen = InstrumentationRegistry.getInstrumentation()
        try {
            zendesk.chat.AccountProvider.setOnline(false)
            screen.callActivityOnPause(main); screen.callActivityOnStop(main)
            flow!!.pause().stop().destroy()
            screen.callActivityOnRestart(main); screen.callActivityOnStart(main); screen.callActivityOnResume(main)
            ShadowLooper.idleMainLooper()
            assertTrue(start.isShown && !start.isEnabled)
            assertEquals(0.5f, start.alpha)
        } finally {
            // the stored online state too: the next tests' pre-chat form starts a chat
            zendesk.chat.AccountProvider.setOnline(true)
            ChatServiceDelegate.instance.loadAvailableChatLocales(ChatAvailabilityRef(SupportManager.chatConfig))
        }
        LastScreenStore().lastScreen = null
    }

    @Test
    fun chatFlowOpensThePreChatFormAndSendsTheFirstMessage() {
        val main = signedInStore("chat@example.com")
        main.startActivity(ChatFlowScreen().createIntent(main))
        follow()
        val flow = this.flow!!.get()
        assertTrue(fragments(flow).any { it is PreChatFragment })

        val input = waitFor(flow, R.id.fragment_prechat_edit_text_widget_message_input)!!
        input.findViewById<EditText>(R.id.content)!!.setText("Where is my invoice?")
        waitFor(flow, R.id.fragment_prechat_button_widget_start_chat)!!.performClick()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

        // the message goes to the chat service, and the chat screen opens
        val logs = zendesk.chat.Chat.INSTANCE.providers()!!.chatProvider()!!.chatState.chatLogs
        assertEquals("Where is my invoice?", logs.last().message)
        assertEquals(ChatActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // the chat screen is in front now
        this.flow!!.pause().stop()
    }

    @Test
    fun pushOfAnOngoingChatOpensTheChatThroughTheMainScreen() {
        signedInStore("push@example.com")
        Robolectric.buildActivity(ChatNotificationActivity::class.java).setup()

        // the notification opens the main screen at the support chat, which is an ongoing chat now
        val started = follow()
        assertEquals(listOf(EcwidActivity::class.java.name, ChatFlowActivity::class.java.name, ChatActivity::class.java.name), started)
    }

    @Test
    fun planUpgradeDialogOfALockedFeatureOffersThePlanThatHasIt() {
        // a store on trial has no cart recovery: its Store section item shows the upgrade dialog
        val main = signedInStore("locked@example.com", "TRIAL")
        main.findViewById<View>(R.id.item_store)!!.performClick()
        waitFor(main, R.id.fragment_store_section_abandoned_carts)!!.performClick()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Recover abandoned carts", dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        // Upgrade opens the plans at the plan that has the feature
        button(dialog.window!!.decorView, "Upgrade")!!.performClick()
        val upgrade = button(main.window.decorView, "Upgrade to Business")
        assertNotNull(upgrade)
        assertTrue(!dialog.isShowing)
        ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        LastScreenStore().lastScreen = null
    }

    /** The visible button reading [text] in [activity], once it is on screen. */
    private fun button(activity: Activity, text: String): View? = button(activity.window.decorView, text)

    private fun button(root: View, text: String): View? {
        fun find(v: View): View? = if (v.isShown && v is android.widget.Button && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        repeat(100) {
            ShadowLooper.idleMainLooper()
            find(root)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun npsSurveyLinkTakesAScoreAndFeedbackToTheThanks() {
        signedInStore("survey@example.com")
        // the survey link, opened while the app starts from it (its start-up navigation runs too)
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(DeepLinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("myeshop://wootricsurvey"))).setup()
        var link: Intent? = null
        repeat(20) { ShadowLooper.idleMainLooper(); shadowOf(app).nextStartedActivity?.takeIf { it.hasExtra("deep_link") }?.let { link = it } }
        val started = Robolectric.buildActivity(EcwidActivity::class.java, link!!).setup()
        val main = started.get()

        button(main, "4")!!.performClick()
        button(main, main.getString(R.string.CSAT_Scoreboard_Scale_Continue_Button))!!.performClick()
        val input = waitFor(main, R.id.fragment_satisfaction_feedback_input) as EditText
        input.setText("Easy to use")
        main.findViewById<View>(R.id.fragment_satisfaction_feedback_continue)!!.performClick()

        // the thanks screen (the upload to the survey service then stops on its hidden client id)
        val thanks = waitFor(main, R.id.fragment_satisfaction_thanks_text) as android.widget.TextView
        assertEquals(main.getString(R.string.CSAT_Scoreboard_Scale_Promoter_Thanks), thanks.text.toString())
        assertTrue(fragments(main).any { it is SatisfactionThanksFragment && it.isVisible })
        // Done closes the survey: the sections are in front again
        main.findViewById<View>(R.id.fragment_satisfaction_thanks_done)!!.performClick()
        assertNotNull(waitFor(main, R.id.fragment_sections_bottom_navigation))
        // the app is closed, and the next test's store (signed in anew) has no screen of this one to reopen
        started.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        LastScreenStore().lastScreen = null
    }
}
