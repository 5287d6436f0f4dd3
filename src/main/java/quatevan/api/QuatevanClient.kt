/*
 * Builds one Retrofit service over an OkHttp client and shares it with a TokenManager, so token
 * requests and user calls go through the same client. fetchUser gets a token, looks the user up by
 * email and maps the reply into a UserState. bearerHeader and toPropertyParams format the header
 * and form fields that the task classes send.
 */
package quatevan.api

import app.user.UserState
import app.user.UserState.ExistedUser
import app.user.UserState.NewUser
import app.util2.RetrofitCallUtils
import com.ecwid.android.retrofit.RetrofitError
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException

class QuatevanClient {

    val service: QuatevanService
    val tokenManager: TokenManager

    init {
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        service = Retrofit.Builder().apply {
            client(client)
            baseUrl("https://api.quatevan.com/")
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.Gson()))
        }
            .build()
            .create(QuatevanService::class.java)

        tokenManager = TokenManager(service)
    }

    /**
     * Produces the Authorization value, e.g. token abc gives "Bearer abc".
     */
    fun bearerHeader(token: String) = "Bearer $token"
    
    /**
     * Wraps each key as properties[key] and leaves values as they are, e.g. {"plan":
     * "pro"} gives {"properties[plan]": "pro"}. LinkedHashMap keeps the input order.
     */
    fun toPropertyParams(properties: Map<String, String>) = properties.asIterable()
        .associateTo(LinkedHashMap(properties.size)) { (k, v) ->
            "properties[$k]" to v
        }
    
    /**
     * Only an IOException whose cause is a RetrofitError with status 404 becomes NewUser; any
     * other IOException is rethrown, and other exception types pass through uncaught.
     */
    fun fetchUser(userEmail: String): UserState = try {
        tokenManager.withAccessToken { token ->
            RetrofitCallUtils.executeCall {
                service.findUserByEmail(bearerHeader(token), userEmail)
            }
        }.run {
            // When settings is missing, surveys count as enabled and mobile NPS as on.
            val surveysDisabled = settings?.surveysDisableByEndUser ?: false
            val mobileNps = settings?.mobileNps ?: true

            ExistedUser(surveysDisabled, mobileNps, id, email, false)
        }
    } catch (ex: IOException) {
        // A 404 from the lookup means the user does not exist yet
        when {
            (ex.cause as? RetrofitError)?.statusCode == 404 -> NewUser
            else -> throw ex
        }
    }
}
