package categories

import android.app.Application
import apiconfig.JsonConfigs
import app.gson.converter.GsonConverterFactory
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.categories.api.network.objects.CreateCategoryBody
import com.ecwid.android.data.categories.api.network.objects.UpdateCategoryBody
import com.google.gson.JsonObject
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

/** The categories job's own Retrofit service against the stand-in server: hidden ones listed on request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryApiTest {

    private lateinit var server: StoreServer

    @Before
    fun start() {
        server = StoreServer().start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun categoriesAreCreatedListedRenamedAndDeleted() {
        val request = Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-Test-App-Client-Id", "client").header("X-Test-App-Secret-Key", "key")
            .post("""{"merchant":{"email":"categories@shop.example","password":"secret12","name":"Shop"}}"""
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
            .build().create(CategoryApi::class.java)

        val cups = RetrofitCallUtils.executeCall { api.createCategory(CreateCategoryBody("Cups", null, null, null, null, true)) }.id!!
        RetrofitCallUtils.executeCall { api.createCategory(CreateCategoryBody("Drafts", null, null, null, null, false)) }
        assertEquals(listOf("Cups"), RetrofitCallUtils.executeCall { api.getCategories(0, 10, false, false) }.items.map { it.name })
        assertEquals(2, RetrofitCallUtils.executeCall { api.getCategories(0, 10, true, false) }.total)

        RetrofitCallUtils.executeCall { api.updateCategory(cups, UpdateCategoryBody("Mugs", null, null, null, null, null)) }
        val renamed = RetrofitCallUtils.executeCall { api.getCategory(cups, false) }
        assertEquals("Mugs", renamed.name)
        assertEquals(true, renamed.enabled)

        RetrofitCallUtils.executeCall { api.deleteCategory(cups) }
        assertEquals(404, api.getCategory(cups, false).execute().code())
    }
}
