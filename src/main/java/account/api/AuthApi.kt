package account.api

import app.config2.SecretStrings
import com.ecwid.android.ui.onboarding.data.api.network.objects.LoginBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Holds the client id used for login requests.
 *
 * @property appClientId The client identifier for the application
 */
class AuthApi {
    /**
     * Read once when the instance is built. LoginCall passes it as the X-Ecwid-App-Client-Id
     * header, alongside the secret key taken from ServerConfig.
     */
    val appClientId: String = SecretStrings.appClientId

    /**
     * Login endpoint.
     */
    interface LoginService {
        /**
         * Logs in to an existing store.
         *
         * @param appClientId Application client identifier for authorization
         * @param appSecretKey Secret key for API authentication
         * @param body Login request payload
         * @return call wrapping the store credentials response
         */
        @POST("api/v3/login")
        fun login(
            @Header(value = "X-Ecwid-App-Client-Id") appClientId: String,
            @Header(value = "X-Ecwid-App-Secret-Key") appSecretKey: String,
            @Body body: LoginBody
        ): Call<StoreCredentialsResponse>
    }
}
