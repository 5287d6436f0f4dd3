package account.api

import app.config3.ServerConfig
import app.util2.RetrofitClients
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCreationBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import retrofit2.Call

class CreateStoreCall(
    private val api: StoreApi,
    private val body: StoreCreationBody
) : () -> Call<StoreCredentialsResponse> {
    override fun invoke(): Call<StoreCredentialsResponse> {
        val service: StoreApi.StoreCreateService = RetrofitClients.client.create(StoreApi.StoreCreateService::class.java)
        val secretKey: String = ServerConfig.getAuthKeySecret()
        val returnTokens = true
        // returnTokens is always true here, so every store creation sends returnApiToken=true. The
        // result is the typed store-creation call.
        return service.createStore(api.appClientId, secretKey, returnTokens, body)
    }
}
