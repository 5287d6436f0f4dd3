/*
 * Each test starts a StoreServer on a free port and points the store.api.url system property at
 * it. It then creates stores with raw OkHttp posts and checks the app's Retrofit interfaces
 * against them. post sends JSON with an optional Bearer token and extra headers, and parses the
 * answer as a JSON object. newStore uses post to register a merchant and then marks the store
 * ACTIVE. statusOf reads a failure by expecting executeCall to throw an IOException whose cause is
 * a RetrofitError carrying the HTTP status.
 */
package backend

import android.app.Application
import apiconfig.JsonConfigs
import app.cart4.CartApi
import app.errors.ErrorCode
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.common.network.ErrorResponse
import com.ecwid.android.retrofit.RetrofitError
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import customergroups.CustomerGroupsApi
import date.ApiDate
import java.io.IOException
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StoreServer

/**
 * The app's Retrofit interfaces, Gson configuration, converter and call helper against the stand-in
 * store server on 127.0.0.1: paging, filters, updates, tokens and the error answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreBackendTest {

    private lateinit var server: StoreServer
    private val http = OkHttpClient()
    private val json = "application/json; charset=UTF-8".toMediaType()

    @Before
    fun start() {
        server = StoreServer().start(0)
        // The property can be set only once the server has started, because the port is known only
        // then. stop clears it so it does not reach other tests.
        System.setProperty("store.api.url", server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("store.api.url")
        server.stop()
    }

    /** A paid store created through the API: its id and the token it was issued. */
    private fun newStore(email: String): Pair<Long, String> {
        val o = post("api/v3/stores?returnApiToken=true", null,
            """{"merchant":{"email":"$email","password":"secret12","name":"Shop"}}""",
            "X-Test-App-Client-Id" to "client", "X-Test-App-Secret-Key" to "key")
        // The store is set to ACTIVE so calls are served. The last test shows that SUSPENDED
        // instead answers 402.
        return (o["id"].asLong to o["token"].asString).also { server.setSubscription(it.first, "ACTIVE") }
    }

    private fun post(path: String, token: String?, body: String, vararg headers: Pair<String, String>): JsonObject {
        val b = Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(json))
        token?.let { b.header("Authorization", "Bearer $it") }
        headers.forEach { b.header(it.first, it.second) }
        // use closes the response after the return. The !! throws when the answer has no body.
        http.newCall(b.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun retrofit(storeId: Long, token: String): Retrofit = StandInStore.retrofit(server, storeId, token)

    /**
     * If the block returns normally, fail throws an AssertionError, which the IOException catch
     * does not take, so the test fails. The 0 only satisfies the Int type. A cause other than
     * RetrofitError throws ClassCastException.
     */
    private fun statusOf(block: () -> Any?): Int = try {
        block()
        fail("the call should have failed")
        0
    } catch (e: IOException) {
        (e.cause as RetrofitError).statusCode
    }

    @Test
    fun abandonedCartsPageFilterHideAndPlace() {
        val (storeId, token) = newStore("carts@shop.example")
        // The carts have quantities 1, 2 and 3 at price 2.5, giving totals of 2.5, 5.0 and 7.5.
        val ids = (1..3).map { n ->
            post("api/v3/$storeId/carts", token,
                """{"email":"buyer$n@shop.example","items":[{"name":"Cup","price":2.5,"quantity":$n}]}""")["id"].asString
        }
        val api = retrofit(storeId, token).create(CartApi::class.java)
        val epoch = ApiDate.from(Date(0))

        // The second and third arguments act as offset and limit, as the checks show. Offset 1
        // with limit 1 returns only the second cart, whose total is 2.5 × 2 = 5.0, while total
        // still counts all 3.
        val page = RetrofitCallUtils.executeCall { api.fetchCarts(epoch, 1, 1, false) }
        assertEquals(3, page.total)
        assertEquals(1, page.count)
        assertEquals(ids[1], page.items!![0].cartId)
        assertEquals(5.0, page.items!![0].total!!, 0.001)
        // updatedFrom after every change lists nothing
        assertEquals(0, RetrofitCallUtils.executeCall {
            api.fetchCarts(ApiDate.from(Date(System.currentTimeMillis() + 60_000)), 0, 10, false)
        }.total)

        // A hidden cart is left out unless the last argument is true, so the counts become 2 and
        // 3.
        RetrofitCallUtils.executeCall { api.updateCart(ids[0], "{\"hidden\": true}".toRequestBody(json)) }
        assertEquals(2, RetrofitCallUtils.executeCall { api.fetchCarts(epoch, 0, 10, false) }.total)
        assertEquals(3, RetrofitCallUtils.executeCall { api.fetchCarts(epoch, 0, 10, true) }.total)

        // Placing the same cart a second time answers 409, and an unknown cart id answers 404.
        val placed = RetrofitCallUtils.executeCall { api.placeCart(ids[2]) }
        assertNotNull(placed.id)
        assertEquals(409, statusOf { RetrofitCallUtils.executeCall { api.placeCart(ids[2]) } })
        assertEquals(404, statusOf { RetrofitCallUtils.executeCall { api.placeCart("no-such-cart") } })
    }

    @Test
    fun customerGroupsArePagedWithTheEnvelope() {
        val (storeId, token) = newStore("groups@shop.example")
        listOf("Wholesale", "Retail", "Staff").forEach { post("api/v3/$storeId/customer_groups", token, """{"name":"$it"}""") }
        // Offset 1 with limit 5 over 3 groups leaves 2, in creation order: Retail, then Staff.
        val page = RetrofitCallUtils.executeCall {
            retrofit(storeId, token).create(CustomerGroupsApi::class.java).fetchPage(1, 5)
        }
        assertEquals(3, page.total)
        assertEquals(2, page.count)
        assertEquals(1, page.offset)
        assertEquals(listOf("Retail", "Staff"), page.items.map { it.name })
    }

    @Test
    fun tokenStoreAndSubscriptionAreChecked() {
        val (storeId, token) = newStore("owner@shop.example")
        val (otherId, _) = newStore("other@shop.example")
        val epoch = ApiDate.from(Date(0))
        // a token that was never issued, and an issued token used on another store: 403
        assertEquals(403, statusOf {
            RetrofitCallUtils.executeCall { retrofit(storeId, "forged").create(CartApi::class.java).fetchCarts(epoch, 0, 10, false) }
        })
        assertEquals(403, statusOf {
            RetrofitCallUtils.executeCall { retrofit(otherId, token).create(CartApi::class.java).fetchCarts(epoch, 0, 10, false) }
        })

        // a suspended store answers 402 with the code the app's error handling reads
        server.setSubscription(storeId, "SUSPENDED")
        // execute is called directly instead of through executeCall, so the error body can be read
        // from the response rather than caught as an exception.
        val call = retrofit(storeId, token).create(CartApi::class.java).fetchCarts(epoch, 0, 10, false)
        val response = call.execute()
        assertEquals(402, response.code())
        // The error body is parsed with the app's Gson and ErrorResponse, the same types the app
        // uses to read an error code.
        val error = JsonConfigs.nullSerializingGson.fromJson(response.errorBody()!!.string(), ErrorResponse::class.java)
        assertEquals(ErrorCode.STORE_IS_SUSPENDED, error.errorCode)
        assertTrue(error.errorMessage!!.isNotEmpty())
    }
}
