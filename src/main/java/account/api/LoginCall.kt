/*
 * Builds a login request each time it is invoked: it creates the LoginService from the shared
 * Retrofit client, reads the secret key, and fills both headers, returning a Call that has not yet
 * been executed.
 */
package account.api

import app.config3.ServerConfig
import app.util2.RetrofitClients
import com.ecwid.android.ui.onboarding.data.api.network.objects.LoginBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import retrofit2.Call

class LoginCall(
    private val api: AuthApi,
    private val body: LoginBody
) : () -> Call<StoreCredentialsResponse> {
    override fun invoke(): Call<StoreCredentialsResponse> {
        val service: AuthApi.LoginService = RetrofitClients.client.create(AuthApi.LoginService::class.java)
        val secretKey: String = ServerConfig.getAuthKeySecret()
        return service.login(api.appClientId, secretKey, body)
    }
}
