package products

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import start.StandInAppTest

/** What the product job tests share: their store's calls to the stand-in server and the on-screen helpers. */
abstract class ProductScreenTest : StandInAppTest() {

    companion object {
        internal var storeId = 0L
        internal lateinit var token: String

        /** A paid store of the owner on the server, its token kept for [call]. */
        internal fun createPaidStore() {
            val store = JsonParser.parseString(call("POST", "api/v3/stores?returnApiToken=true",
                """{"merchant":{"email":"owner@example.com","password":"secret1","name":"Demo"}}""")).asJsonObject
            storeId = store.get("id").asLong
            token = store.get("token").asString
            server.setSubscription(storeId, "ACTIVE")
        }

        internal fun call(method: String, path: String, body: String? = null): String {
            val request = Request.Builder().url(server.baseUrl() + path)
                .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            if (::token.isInitialized) request.header("Authorization", "Bearer $token")
            request.method(method, body?.toRequestBody("application/json".toMediaType()))
            return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
        }

        /** The product as the server holds it, found by its SKU. */
        internal fun serverProduct(sku: String): JsonObject =
            JsonParser.parseString(call("GET", "api/v3/$storeId/products?sku=$sku")).asJsonObject
                .getAsJsonArray("items").map { it.asJsonObject }.single { it.get("sku")?.asString == sku }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun allWindows(): List<View> = (android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(android.view.WindowManagerGlobal.getInstance()) as List<View>).toList()

    /** Windows of earlier tests' activities stay registered; this test's start after them. */
    protected var firstWindow = 0

    /** Every window this test's app put on screen (the activity's and any dialog's). */
    protected fun windows(): List<View> = allWindows().drop(firstWindow)

    protected fun findShown(v: View, test: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findShown(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Idles the main looper until a shown view passes [test] or the time is up. */
    protected fun waitFor(test: (View) -> Boolean): View? = orders.waitFor(250) {
        windows().reversed().firstNotNullOfOrNull { findShown(it, test) }
    }

    protected fun waitForText(text: String) = waitFor { it is TextView && it.text.toString() == text }

    /** Idles until the shown list [listId] shows each of [texts] at once (its rows as tall as their content). */
    protected fun listShows(listId: Int, vararg texts: String): View? = waitFor { list ->
        list.id == listId && texts.all { text -> findShown(list) { it is TextView && it.text.toString() == text } != null }
    }

    /** Picks a small PNG through the image source chooser's "Choose from gallery", as the system picker answers [activity]. */
    protected fun pickImageFromGallery(activity: android.app.Activity) {
        val item = waitForText("Choose from gallery")!!
        val list = item.parent as android.widget.ListView
        list.performItemClick(item, list.indexOfChild(item), 0)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val screen = org.robolectric.Shadows.shadowOf(activity)
        var request = screen.nextStartedActivityForResult
        while (request != null && request.intent.action !in listOf(android.content.Intent.ACTION_GET_CONTENT, "android.provider.action.PICK_IMAGES"))
            request = screen.nextStartedActivityForResult
        val png = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "picked.png")
        png.writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        screen.receiveResult(request!!.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(png)))
    }

    /** Taps the shown text as a finger does: the nearest clickable view holding it takes the tap. */
    protected fun tap(text: String) {
        var v: View = waitForText(text) ?: throw AssertionError("'$text' is not on screen")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }
}
