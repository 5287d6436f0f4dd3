package data.customers

import android.app.Application
import apiconfig.JsonConfigs
import app.gson.converter.GsonConverterFactory
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.customers.api.network.objects.CustomerCreationData
import com.ecwid.android.data.customers.api.network.objects.CustomerEditingData
import com.google.gson.JsonObject
import date.ApiDate
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StoreServer

/** The customers job's own Retrofit service against the stand-in server: create, search, edit, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerApiTest {

    private lateinit var server: StoreServer

    @Before
    fun start() {
        server = StoreServer().start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun customerIsCreatedFoundEditedAndListedAsDeleted() {
        val request = Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-Test-App-Client-Id", "client").header("X-Test-App-Secret-Key", "key")
            .post("""{"merchant":{"email":"customers@shop.example","password":"secret12","name":"Shop"}}"""
                .toRequestBody("application/json".toMediaType())).build()
        val store = OkHttpClient().newCall(request).execute().use {
            JsonConfigs.nullSerializingGson.fromJson(it.body!!.string(), JsonObject::class.java)
        }
        val storeId = store["id"].asLong
        val token = store["token"].asString
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val r = chain.request()
                chain.proceed(r.newBuilder().header("Authorization", "Bearer $token")
                    .url(r.url.toString().replace("%7BstoreId%7D", storeId.toString())).build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create(JsonConfigs.nullSerializingGson))
            .build().create(CustomerApi::class.java)

        val id = RetrofitCallUtils.executeCall {
            api.createCustomer(CustomerCreationData("ann@shop.example", "secret12",
                CustomerCreationData.BillingPersonData("Ann Lee", null)))
        }.id!!
        // a second customer with the same email is refused
        assertEquals(409, api.createCustomer(CustomerCreationData("ANN@shop.example", "secret12",
            CustomerCreationData.BillingPersonData("Ann", null))).execute().code())
        assertEquals(id, RetrofitCallUtils.executeCall { api.searchCustomers("lee", 0, 10, "NAME_ASC") }.items[0].id)

        RetrofitCallUtils.executeCall {
            api.updateCustomer(id, CustomerEditingData("ann.lee@shop.example", null, CustomerEditingData.BillingPersonData("Ann Lee", "555")))
        }
        assertEquals("ann.lee@shop.example", RetrofitCallUtils.executeCall { api.getCustomer(id) }.email)

        RetrofitCallUtils.executeCall { api.deleteCustomer(id) }
        val epoch = ApiDate.from(Date(0))
        val later = ApiDate.from(Date(System.currentTimeMillis() + 60_000))
        assertEquals(id, RetrofitCallUtils.executeCall { api.getDeletedIds(epoch, later, 0, 10) }.items[0].id)
    }
}
