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
import org.robolectric.shadows.ShadowLooper
import stubserver.StoreServer

@RunWith(RobolectricTestRunner::class)
class OrdProbe {
    companion object {
        lateinit var server: StoreServer
        @JvmStatic @org.junit.BeforeClass fun s() {
            server = StoreServer().start(0); System.setProperty("store.api.url", server.baseUrl())
            val http = StoreServer::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as com.sun.net.httpserver.HttpServer
            http.removeContext("/")
            val h = StoreServer::class.java.getDeclaredMethod("handle", com.sun.net.httpserver.HttpExchange::class.java).apply { isAccessible = true }
            http.createContext("/") { ex ->
                val body = ex.requestBody.readBytes()
                val ex2 = object : com.sun.net.httpserver.HttpExchange() {
                    override fun getRequestHeaders() = ex.requestHeaders
                    override fun getResponseHeaders() = ex.responseHeaders
                    override fun getRequestURI() = ex.requestURI
                    override fun getRequestMethod() = ex.requestMethod
                    override fun getHttpContext() = ex.httpContext
                    override fun close() = ex.close()
                    override fun getRequestBody() = java.io.ByteArrayInputStream(body)
                    override fun getResponseBody() = ex.responseBody
                    override fun sendResponseHeaders(p0: Int, p1: Long) = ex.sendResponseHeaders(p0, p1)
                    override fun getRemoteAddress() = ex.remoteAddress
                    override fun getResponseCode() = ex.responseCode
                    override fun getLocalAddress() = ex.localAddress
                    override fun getProtocol() = ex.protocol
                    override fun getAttribute(p0: String?) = ex.getAttribute(p0)
                    override fun setAttribute(p0: String?, p1: Any?) = ex.setAttribute(p0, p1)
                    override fun setStreams(p0: java.io.InputStream?, p1: java.io.OutputStream?) = ex.setStreams(p0, p1)
                    override fun getPrincipal() = ex.principal
                }
                h.invoke(server, ex2); println("REQ " + ex.requestMethod + " " + ex.requestURI + " -> " + ex.responseCode + (if (ex.requestMethod != "GET") " BODY " + String(body) else ""))
            }
        }
    }
    val texts = StringBuilder()
    fun dump(v: View, d: Int = 0) {
        if (d > 40) return
        if (v is TextView && v.isShown) texts.append(v.text).append('\n')
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
        val t = (if (v is TextView) " '" + v.text + "'" else "") + (if (v is androidx.recyclerview.widget.RecyclerView) " items=" + v.adapter?.itemCount + " " + v.adapter?.javaClass?.simpleName else "")
        println("  ".repeat(d) + v.javaClass.simpleName + " " + id + t + " [" + v.width + "x" + v.height + "]" + (if (v.visibility != View.VISIBLE) " [vis=" + v.visibility + "]" else ""))
        if (v is ViewGroup && v.visibility == View.VISIBLE) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
    fun post(url: String, body: String, token: String? = null): String {
        val b = Request.Builder().url(url).header("X-App-Client-Id", "t").header("X-App-Secret-Key", "t")
        if (token != null) b.header("Authorization", "Bearer $token")
        return OkHttpClient().newCall(b.post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    }
    fun get(url: String, token: String): String = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
    fun idle(n: Int = 40) = repeat(n) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
    fun find(v: View, text: String): View? {
        if (v.isShown && v is TextView && v.text.toString().contains(text)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
    fun clickable(v: View): View { var x: View = v; while (x.parent is View && x.parent !is androidx.recyclerview.widget.RecyclerView) x = x.parent as View; return if (x.parent is androidx.recyclerview.widget.RecyclerView) x else { x = v; while (!x.isClickable && x.parent is View) x = x.parent as View; x } }
    fun tap(v: View) {
        val loc = IntArray(2); v.getLocationInWindow(loc)
        val x = loc[0] + v.width / 2f; val y = loc[1] + v.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        println("TAP at $x,$y on " + v)
        v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }
    fun frags(a: androidx.fragment.app.FragmentActivity): String {
        fun f(m: androidx.fragment.app.FragmentManager, d: Int): String = m.fragments.joinToString("") { "\n" + "  ".repeat(d) + it.javaClass.name + (if (it.isVisible) "" else " (hidden)") + f(it.childFragmentManager, d + 1) }
        return f(a.supportFragmentManager, 0)
    }
    fun screen(a: androidx.fragment.app.FragmentActivity, title: String) {
        texts.setLength(0); println("==== $title"); dump(a.window.decorView); println(frags(a))
    }
    @Test
    fun probe() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { println("RXERR"); it.printStackTrace(System.out) }
        org.robolectric.shadows.ShadowLog.stream = System.out
        val created = JsonParser.parseString(post(server.baseUrl() + "api/v3/stores?returnApiToken=true", """{"merchant":{"email":"owner@example.com","password":"secret1","name":"Demo"}}""")).asJsonObject
        val id = created.get("id").asLong; val token = created.get("token").asString
        val s = server.baseUrl() + "api/v3/$id/"
        println(post(s + "products", """{"name":"Blue mug","price":12.5,"sku":"MUG-1","quantity":5}""", token))
        val orderJson = (post(s + "orders", """{"email":"buyer@example.com","total":25,"subtotal":25,"paymentStatus":"AWAITING_PAYMENT","fulfillmentStatus":"AWAITING_PROCESSING","paymentMethod":"Cash","billingPerson":{"name":"Ann Buyer","phone":"555-1234"},"items":[{"productId":1,"name":"Blue mug","price":12.5,"quantity":2,"sku":"MUG-1"}]}""", token))
        println(orderJson)
        val orderId = JsonParser.parseString(orderJson).asJsonObject.get("orderId").asString
        server.setSubscription(id, "ACTIVE")
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(id, token, "owner@example.com")
        ShadowLooper.idleMainLooper()
        val activity = Robolectric.buildActivity(EcwidActivity::class.java).setup().get()
        idle(100)
        val bar = activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!
        bar.findViewById<View>(R.id.item_orders)!!.performClick()
        idle(60)
        screen(activity, "orders list")
        val row = find(activity.window.decorView, "buyer@example.com")!!
        println("CLICK " + clickable(row))
        tap(row)
        idle(60)
        screen(activity, "after click order")
        println("SERVER ORDER " + get(s + "orders/$orderId", token))
        tap(activity.findViewById<View>(R.id.layout_order_details_action_mark_as_paid)!!)
        idle(60)
        screen(activity, "after mark as paid")
        println("DIALOGS " + org.robolectric.shadows.ShadowDialog.getShownDialogs())
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { d -> texts.setLength(0); dump(d.window!!.decorView); d.dismiss() }
        println("SERVER ORDER2 " + get(s + "orders/$orderId", token))
        tap(activity.findViewById<View>(R.id.layout_order_details_fulfillment_status)!!)
        idle(60)
        screen(activity, "after fulfilment status click")
        val repo = org.koin.core.context.GlobalContext.get().get<app.orderstatus.data.OrderStatusRepository>()
        println("STATUSES " + repo.statuses.value)
        println("STATUSES2 " + repo.getStatuses(order2.OrderStatusSelectionRules(statusType = order2.OrderStatusType.FULFILLMENT, enabled = true)))
        find(activity.window.decorView, "hipped")?.let { tap(it) }
        idle(60)
        screen(activity, "after shipped click")
        println("SERVER ORDER3 " + get(s + "orders/$orderId", token))
        activity.onBackPressed(); idle(30); tap(activity.findViewById<View>(R.id.layout_order_details_payment_status)!!)
        idle(60)
        screen(activity, "after payment status click")
        find(activity.window.decorView, "efunded")?.let { tap(it) }
        idle(60)
        screen(activity, "after refunded click")
        println("SERVER ORDER4 " + get(s + "orders/$orderId", token))
    }
}
