/*
 * Resolves a link through a Retrofit GET to v1/url, passing the link and key as query parameters,
 * and reports the asynchronous outcome to a BranchCallback as a BranchResult. Each BranchClient
 * builds its own OkHttp client and Retrofit API when it is created. fetchBranchObject enqueues the
 * call with a BranchResponseCallback. That callback turns a mapped object into Success, a
 * non-success status into WRONG_BRANCH_CODE, and a missing body, missing data, unmapped data or
 * transport failure into CONNECTION_ERROR.
 */
package app.branch2

import apiconfig.JsonConfigs
import com.ecwid.android.thirdparty.branch.BranchResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import app.gson.converter.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.converters.DataMappers
import app.config3.ServerConfig

internal class BranchClient {
    interface BranchApi {
        @GET("v1/url")
        fun fetchLink(@Query("url") link: String, @Query("branch_key") key: String): Call<BranchResponse>
    }

    internal class BranchResponseCallback(private val resultCallback: BranchCallback) : Callback<BranchResponse> {
        override fun onResponse(call: Call<BranchResponse>, response: Response<BranchResponse>) {
            // A successful response with a null body or null data is reported as CONNECTION_ERROR.
            if (response.isSuccessful) {
                // The mapper may return null, and that case also reaches the elvis branch below.
                response.body()?.data?.let(DataMappers::toBranchObject)?.let {
                    resultCallback.dispatchEvent(BranchResult.Success(it))
                } ?: resultCallback.dispatchEvent(BranchResult.Failure(BranchError.CONNECTION_ERROR))
            } else {
                // Every status outside 200–299 gets this error, whatever the code.
                resultCallback.dispatchEvent(BranchResult.Failure(BranchError.WRONG_BRANCH_CODE))
            }
        }

        /**
         * Retrofit sends network and body-conversion exceptions here; the throwable itself is not
         * passed on.
         */
        override fun onFailure(call: Call<BranchResponse>, t: Throwable) {
            resultCallback.dispatchEvent(BranchResult.Failure(BranchError.CONNECTION_ERROR))
        }
    }

    internal interface BranchCallback {
        fun dispatchEvent(result: BranchResult)
    }

    /**
     * With level NONE this interceptor logs nothing.
     */
    private val httpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    private val client =
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()

    /**
     * Responses are parsed by a Gson converter built on the Gson instance from JsonConfigs.
     */
    val api: BranchApi =
        Retrofit.Builder()
            .baseUrl(ServerConfig.apiUrlOr("https://api.branch.io/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(JsonConfigs.nullSerializingGson))
            .build()
            .create(BranchApi::class.java)

    /** Resolves a link through the API; the result or error reaches [callback] once. */
    fun fetchBranchObject(link: String, key: String, callback: BranchCallback) {
        api.fetchLink(link, key).enqueue(BranchResponseCallback(callback))
    }
}
