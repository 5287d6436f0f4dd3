package account.api

import app.config2.SecretStrings
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCreationBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds the client id used for store creation requests.
 *
 * @property appClientId The client identifier for the application
 */
class StoreApi {
    /**
     * Read once when the instance is built. A later change to SecretStrings does not reach an
     * existing StoreApi. CreateStoreCall sends this value as the client id header together with
     * the secret key from ServerConfig.
     */
    val appClientId: String = SecretStrings.appClientId

    /**
     * Store creation endpoint.
     */
    interface StoreCreateService {
        /**
         * Creates a new store with the specified credentials.
         *
         * @param appClientId Application client identifier for authorization
         * @param appSecretKey Secret key for API authentication
         * @param returnTokens Flag to include authentication tokens in response
         * @param body Store creation request payload
         * @return call wrapping the store credentials response
         */
        @POST("api/v3/stores")
        fun createStore(
            @Header(value = "X-Ecwid-App-Client-Id") appClientId: String,
            @Header(value = "X-Ecwid-App-Secret-Key") appSecretKey: String,
            @Query("returnApiToken") returnTokens: Boolean,
            @Body body: StoreCreationBody
        ): Call<StoreCredentialsResponse>
    }
}
