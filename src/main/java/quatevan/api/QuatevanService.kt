package quatevan.api

import com.ecwid.android.satisfactionmeasure.quatevan.responses.TokenResponse
import com.ecwid.android.satisfactionmeasure.quatevan.responses.UserResponse
import gc0.b_2
import ic0.c_2
import ic0.d_2
import ic0.e_2
import ic0.f_2
import ic0.i_2
import ic0.o_2
import ic0.p_2
import ic0.s_2

/**
 * Every user and response call takes the full "Bearer <token>" value in Authorization, not the raw
 * token.
 */
interface QuatevanService {
    /* ---------- OAuth ---------- */
    @e_2
    @o_2("oauth/token")
    fun requestToken(
        @c_2("grant_type") grantType: String,
        @c_2("client_id") clientId: String,
        @c_2("client_secret") clientSecret: String,
    ): b_2<TokenResponse>

    /* ---------- Users ---------- */
    @e_2
    @o_2("v1/end_users")
    fun createUser(
        @i_2("Authorization") bearer: String,
        @c_2("email") userEmail: String,
        @d_2 properties: Map<String, String>,
    ): b_2<UserResponse>
    
    /**
     * Addresses the user by id. The map must already be in properties[key] form.
     */
    @e_2
    @p_2("v1/end_users/{user_id}")
    fun updateUser(
        @i_2("Authorization") bearer: String,
        @s_2("user_id") userId: String,
        @d_2 properties: Map<String, String>,
    ): b_2<UserResponse>
    
    /**
     * The email fills the path segment, and lookup_by_email=true makes the server read it as an
     * email rather than an id.
     */
    @f_2("v1/end_users/{user_email}?lookup_by_email=true")
    fun findUserByEmail(
        @i_2("Authorization") bearer: String,
        @s_2("user_email") userEmail: String,
    ): b_2<UserResponse>
    
    /* ---------- Responses ---------- */
    @e_2
    @o_2("v1/end_users/{user_id}/responses")
    fun submitResponse(
        @i_2("Authorization") bearer: String,
        @s_2("user_id") userId: String,
        @c_2("score") score: Int,
        @c_2("text") text: String,
        @c_2("origin_url") originUrl: String,
    ): b_2<Unit>
}
