/*
 * Declares the Retrofit endpoints for the client-credentials token and for creating, updating and
 * finding end users and submitting their responses. Each method only builds a Call, which callers
 * run through RetrofitCallUtils.executeCall. User endpoints take the full Authorization value from
 * QuatevanClient.bearerHeader.
 */
package quatevan.api

import com.ecwid.android.satisfactionmeasure.quatevan.responses.TokenResponse
import com.ecwid.android.satisfactionmeasure.quatevan.responses.UserResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface QuatevanService {
    /* ---------- OAuth ---------- */
    @FormUrlEncoded
    @POST("oauth/token")
    fun requestToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): Call<TokenResponse>

    /* ---------- Users ---------- */
    @FormUrlEncoded
    @POST("v1/end_users")
    fun createUser(
        @Header("Authorization") bearer: String,
        @Field("email") userEmail: String,
        @FieldMap properties: Map<String, String>,
    ): Call<UserResponse>
    
    /**
     * The property map is sent as form fields just as given, so callers pass it through
     * toPropertyParams first; user_id fills the path segment.
     */
    @FormUrlEncoded
    @PUT("v1/end_users/{user_id}")
    fun updateUser(
        @Header("Authorization") bearer: String,
        @Path("user_id") userId: String,
        @FieldMap properties: Map<String, String>,
    ): Call<UserResponse>
    
    /**
     * The email fills a path segment, which Retrofit percent-encodes because encoded is not set,
     * and the lookup flag is fixed in the query string.
     */
    @GET("v1/end_users/{user_email}?lookup_by_email=true")
    fun findUserByEmail(
        @Header("Authorization") bearer: String,
        @Path("user_email") userEmail: String,
    ): Call<UserResponse>
    
    /* ---------- Responses ---------- */
    @FormUrlEncoded
    @POST("v1/end_users/{user_id}/responses")
    fun submitResponse(
        @Header("Authorization") bearer: String,
        @Path("user_id") userId: String,
        @Field("score") score: Int,
        @Field("text") text: String,
        @Field("origin_url") originUrl: String,
    ): Call<Unit>
}
