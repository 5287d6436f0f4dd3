package account.api

import app.config2.SecretStrings
import com.ecwid.android.ui.onboarding.data.api.network.objects.LoginBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import gc0.b_2
import ic0.a_2
import ic0.i_2
import ic0.o_2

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
        @o_2("api/v3/login")
        fun login(
            @i_2(value = "X-Ecwid-App-Client-Id") appClientId: String,
            @i_2(value = "X-Ecwid-App-Secret-Key") appSecretKey: String,
            @a_2 body: LoginBody
        ): b_2<StoreCredentialsResponse>
    }
}
