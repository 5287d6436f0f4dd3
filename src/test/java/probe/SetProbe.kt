package probe

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ecwid.android.EcwidApplication
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SetProbe : StandInAppTest() {
    fun EcwidApplication.store4Id() = app.store4.StoreSession.storeIdHolder.getStoreId()
    fun dump(v: View, d: Int = 0) {
        if (d > 40) return
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
        val t = (if (v is TextView) " '" + v.text + "'" else "") + (if (v is androidx.recyclerview.widget.RecyclerView) " items=" + v.adapter?.itemCount else "")
        println("  ".repeat(d) + v.javaClass.simpleName + " " + id + t + (if (v.visibility != View.VISIBLE) " [vis=" + v.visibility + "]" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
    fun idle(times: Int = 40) = repeat(times) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(50) }
    fun frags(a: androidx.fragment.app.FragmentActivity) = println("FRAGS " + a.supportFragmentManager.fragments.map { it.javaClass.simpleName + " " + it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName + c.childFragmentManager.fragments.map { g -> g.javaClass.simpleName + g.childFragmentManager.fragments.map { h -> h.javaClass.simpleName } } } })
    @Test
    fun probe() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        org.robolectric.shadows.ShadowLog.stream = System.out
        val email = "set@example.com"
        val body = """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}"""
        val request = Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val created = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val storeId = created.get("id").asLong
        val token = created.get("token").asString
        server.setSubscription(storeId, "ACTIVE")
        val created2 = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            .post(body.replace("set@", "other@").replace("Demo", "Second shop").toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val otherId = created2.get("id").asLong
        server.setSubscription(otherId, "ACTIVE")
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(otherId, created2.get("token").asString, "other@example.com")
        ShadowLooper.idleMainLooper(); idle(20)
        app.trackEvent(storeId, token, email)
        ShadowLooper.idleMainLooper()
        val controller = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        val a = controller.get()
        idle(60)
        a.findViewById<View>(R.id.item_store)!!.performClick()
        idle()
        frags(a)
        while (shadowOf(app).nextStartedActivity != null) Unit
        println("==== tap app settings")
        a.findViewById<View>(R.id.fragment_store_list_item_widget_app_settings)!!.performClick()
        idle(60)
        frags(a)
        var n = shadowOf(app).nextStartedActivity
        while (n != null) { println("STARTED " + n + " " + n.extras?.keySet()); n = shadowOf(app).nextStartedActivity }
        val top = generateSequence(a.supportFragmentManager.fragments.last()) { it.childFragmentManager.fragments.lastOrNull() }.last()
        println("TOP " + top.javaClass.name)
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        fun shown() = a.supportFragmentManager.fragments.flatMap(::all).filter { it.isVisible && it.view?.isShown == true }
        while (shadowOf(app).nextStartedActivity != null) Unit
        // acknowledgments
        a.findViewById<View>(R.id.fragment_app_settings_list_item_widget_acknowledgments)!!.performClick()
        idle(10)
        val ack = Robolectric.buildActivity(com.ecwid.android.ui.settings.AcknowledgmentsActivity::class.java, shadowOf(app).nextStartedActivity!!).setup().get()
        idle(20)
        println("==== ACK"); dump(ack.window.decorView)
        // passcode
        a.findViewById<View>(R.id.fragment_app_settings_list_item_widget_passcode)!!.performClick()
        idle(40)
        println("==== PASS " + shown().map { it.javaClass.simpleName })
        a.findViewById<View>(R.id.f_passcode_submenu_passcode_row)!!.performClick()
        idle(40)
        println("==== PASS after row " + shown().map { it.javaClass.simpleName })
        var n4 = shadowOf(app).nextStartedActivity
        while (n4 != null) { println("STARTED " + n4); n4 = shadowOf(app).nextStartedActivity }
        a.onBackPressed(); idle(20); a.onBackPressed(); idle(20)
        println("==== after backs " + shown().map { it.javaClass.simpleName })
        // sync
        a.findViewById<View>(R.id.fragment_app_settings_button_widget_sync)!!.findViewById<View>(R.id.button_view)!!.performClick()
        idle(20)
        val dlg = shown().filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()
        println("==== SYNC dialog " + dlg)
        dlg?.dialog?.window?.decorView?.let { dump(it) }
        // add account via list
        a.findViewById<View>(R.id.fragment_app_settings_button_widget_account_change)!!.findViewById<View>(R.id.button_view)!!.performClick()
        idle(40)
        a.findViewById<View>(R.id.fragment_multiple_account_add)!!.performClick()
        idle(60)
        println("==== ADD " + shown().map { it.javaClass.simpleName })
        var n5 = shadowOf(app).nextStartedActivity
        while (n5 != null) { println("STARTED " + n5 + " " + n5.extras?.keySet()); n5 = shadowOf(app).nextStartedActivity }
    }
}
