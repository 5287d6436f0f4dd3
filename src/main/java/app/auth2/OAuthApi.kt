/*
 * Declares the Retrofit endpoint that posts the token request as a form to api/oauth/token,
 * relative to the client's base URL, and yields an AuthResponse.
 */
package app.auth2

import com.ecwid.android.data.auth.api.network.objects.AuthResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OAuthApi {

    @POST("api/oauth/token")
    @FormUrlEncoded
    fun requestToken(
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("code") code: String,
            @Field("store_id") storeId: String,
            @Field("redirect_uri") redirectUri: String,
            @Field("grant_type") grantType: String
    ): Call<AuthResponse>
}
