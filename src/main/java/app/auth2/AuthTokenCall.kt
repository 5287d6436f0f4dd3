/*
 * Packages an OAuth token request as a no-argument function: the constructor holds the form values
 * and each invoke() yields a new Retrofit Call.
 */
package app.auth2

import app.dsl.ModuleDsl
import app.util2.RetrofitClients
import com.ecwid.android.data.auth.api.network.objects.AuthResponse
import retrofit2.Call

class AuthTokenCall(
    private val context: ModuleDsl,
    private val clientId: String,
    private val clientSecret: String,
    private val code: String,
    private val storeId: String,
    private val redirectUri: String,
    private val grantType: String
) : () -> Call<AuthResponse> {
    override fun invoke(): Call<AuthResponse> {
        // Nothing is sent here; the caller must execute or enqueue the returned Call.
        return context.javaClass
            .let { RetrofitClients.loggedInApi }
            .create(OAuthApi::class.java)
            .requestToken(clientId, clientSecret, code, storeId, redirectUri, grantType)
    }
}
