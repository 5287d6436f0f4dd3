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
        while (shadowOf(app).nextStartedActivity != null) Unit
        a.findViewById<View>(R.id.fragment_app_settings_button_widget_account_change)!!.findViewById<View>(R.id.button_view)!!.performClick()
        idle(20)
        val intent = shadowOf(app).nextStartedActivity
        println("STARTED " + intent)
        val list = Robolectric.buildActivity(com.ecwid.android.multiaccount.list.MultipleAccountListActivity::class.java, intent).setup().get()
        idle(60)
        frags(list)
        dump(list.window.decorView)
        val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_multiple_account_list_accounts)
        println("RV " + rv?.adapter?.itemCount + " children=" + rv?.childCount)
        rv?.getChildAt(0)?.performClick()
        idle(80)
        println("==== after switch tap; finishing=" + list.isFinishing + " main finishing=" + a.isFinishing)
        var n3 = shadowOf(app).nextStartedActivity
        while (n3 != null) { println("STARTED " + n3 + " " + n3.extras?.keySet()); n3 = shadowOf(app).nextStartedActivity }
        println("SESSION store=" + app.store4Id())
        frags(a)
        a.findViewById<View>(R.id.fragment_app_settings_list_item_widget_store_id)?.let { dump(it) }
    }
}
