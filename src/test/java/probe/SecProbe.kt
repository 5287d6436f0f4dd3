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
class SecProbe {
    companion object {
        lateinit var server: StoreServer
        @JvmStatic @org.junit.BeforeClass fun s() {
            System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "debug")
            System.setProperty("org.slf4j.simpleLogger.logFile", "System.out")
            server = StoreServer().start(0); System.setProperty("store.api.url", server.baseUrl())
            val http = StoreServer::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as com.sun.net.httpserver.HttpServer
            http.removeContext("/")
            val h = StoreServer::class.java.getDeclaredMethod("handle", com.sun.net.httpserver.HttpExchange::class.java).apply { isAccessible = true }
            http.createContext("/") { ex -> h.invoke(server, ex); println("REQ " + ex.requestMethod + " " + ex.requestURI + " -> " + ex.responseCode) }
        }
    }
    val texts = StringBuilder()
    fun dump(v: View, d: Int = 0) {
        if (d > 30) return
        if (v is TextView && v.visibility == View.VISIBLE) texts.append(v.text).append('\n')
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
        val t = (if (v is TextView) " '" + v.text + "'" else "") + (if (v is androidx.recyclerview.widget.RecyclerView) " items=" + v.adapter?.itemCount + " " + v.adapter?.javaClass?.simpleName + " h=" + v.height + " lr=" + v.isLayoutRequested + " lm=" + v.layoutManager?.javaClass?.simpleName else "")
        println("  ".repeat(d) + v.javaClass.simpleName + " " + id + t + (if (System.getProperty("probe.h") != null) " [" + v.width + "x" + v.height + "]" else "") + (if (v.visibility != View.VISIBLE) " [vis=" + v.visibility + "]" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
    fun post(url: String, body: String, token: String? = null): String {
        val b = Request.Builder().url(url).header("X-App-Client-Id", "t").header("X-App-Secret-Key", "t")
        if (token != null) b.header("Authorization", "Bearer $token")
        return OkHttpClient().newCall(b.post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    }
    @Test
    fun probe() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        org.robolectric.shadows.ShadowLog.stream = System.out
        val created = JsonParser.parseString(post(server.baseUrl() + "api/v3/stores?returnApiToken=true", """{"merchant":{"email":"owner@example.com","password":"secret1","name":"Demo"}}""")).asJsonObject
        val id = created.get("id").asLong; val token = created.get("token").asString
        println(post(server.baseUrl() + "api/v3/$id/products", """{"name":"Blue mug","price":12.5,"sku":"MUG-1","quantity":5}""", token))
        println(post(server.baseUrl() + "api/v3/$id/products", """{"name":"Red cap","price":20,"sku":"CAP-1"}""", token))
        val orderJson = (post(server.baseUrl() + "api/v3/$id/orders", """{"email":"buyer@example.com","total":25,"paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING","items":[{"name":"Blue mug","price":12.5,"quantity":2}]}""", token))
        println(orderJson)
        val orderId = JsonParser.parseString(orderJson).asJsonObject.get("orderId").asString
        server.setSubscription(id, "ACTIVE")
        System.setProperty("probe.h", "1")
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(id, token, "owner@example.com")
        ShadowLooper.idleMainLooper()
        val activity = Robolectric.buildActivity(EcwidActivity::class.java).setup().get()
        repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        println("==== start")
        val snf = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0].childFragmentManager.fragments[0] as com.ecwid.android.general.base.BaseFragment
        println("SNF visible=" + snf.isVisibleToUser + " hidden=" + snf.isHidden + " state=" + snf.lifecycle.currentState)
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val bar = activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)!!
        val seen = HashMap<Int, String>()
        for (item in listOf(R.id.item_products, R.id.item_orders)) {
            texts.setLength(0)
            bar.findViewById<View>(item)!!.performClick()
            repeat(80) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
            println("==== after tap " + activity.resources.getResourceEntryName(item))
            dump(activity.findViewById(if (item == R.id.item_products) R.id.fragment_sections_products_section_container else R.id.fragment_sections_orders_section_container)!!)
            seen[item] = texts.toString()
            println(activity.supportFragmentManager.fragments.map { it.javaClass.name + " " + it.childFragmentManager.fragments.map { c -> c.javaClass.name + c.childFragmentManager.fragments.map { g -> g.javaClass.name + g.childFragmentManager.fragments.map { h -> h.javaClass.name } } } })
        }
        // Pull to refresh on the Orders list after a second order reaches the server.
        val order2 = JsonParser.parseString(post(server.baseUrl() + "api/v3/$id/orders", """{"email":"second@example.com","total":40,"paymentStatus":"AWAITING_PAYMENT","fulfillmentStatus":"AWAITING_PROCESSING","items":[{"name":"Red cap","price":20,"quantity":2}]}""", token)).asJsonObject.get("orderId").asString
        val ordersContainer = activity.findViewById<View>(R.id.fragment_sections_orders_section_container)!!
        fun findSwipe(v: View): androidx.swiperefreshlayout.widget.SwipeRefreshLayout? { if (v is androidx.swiperefreshlayout.widget.SwipeRefreshLayout && v.isShown) return v; if (v is ViewGroup) for (i in 0 until v.childCount) findSwipe(v.getChildAt(i))?.let { return it }; return null }
        val swipe = findSwipe(ordersContainer)!!
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        swipe.isRefreshing = true
        listener.onRefresh()
        repeat(80) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
        texts.setLength(0)
        println("==== after orders refresh")
        dump(ordersContainer)
        println("refreshing=" + swipe.isRefreshing)
        org.junit.Assert.assertTrue("orders list lacks the second order after refresh", texts.contains("#$order2") && texts.contains("second@example.com"))
        // Pull to refresh on the Products list after a third product reaches the server.
        post(server.baseUrl() + "api/v3/$id/products", """{"name":"Green scarf","price":30,"sku":"SCARF-1","quantity":1}""", token)
        bar.findViewById<View>(R.id.item_products)!!.performClick()
        repeat(20) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
        val productsContainer = activity.findViewById<View>(R.id.fragment_sections_products_section_container)!!
        val pswipe = findSwipe(productsContainer)!!
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pswipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        repeat(80) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
        texts.setLength(0)
        println("==== after products refresh")
        dump(productsContainer)
        org.junit.Assert.assertTrue("products list lacks the third product after refresh", texts.contains("Green scarf"))
        // A product deleted on the server leaves the list after the next refresh.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v3/$id/products/2").header("Authorization", "Bearer $token").delete().build()).execute().use { println("DELETE product 2 -> " + it.code) }
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pswipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        repeat(80) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
        texts.setLength(0)
        println("==== after products delete refresh")
        dump(productsContainer)
        org.junit.Assert.assertFalse("products list still shows the deleted product", texts.contains("Red cap"))
        server.stop()
        // The Products list ("All products" tab) shows both products with their prices.
        for (t in listOf("Blue mug", "\$12.50", "Red cap", "\$20.00")) org.junit.Assert.assertTrue("products list lacks $t", seen[R.id.item_products]!!.contains(t))
        // The Orders list shows the order: its number, the buyer, the total.
        for (t in listOf("#$orderId", "buyer@example.com", "\$25.00", "Paid awaiting shipment")) org.junit.Assert.assertTrue("orders list lacks $t", seen[R.id.item_orders]!!.contains(t))
    }
}
