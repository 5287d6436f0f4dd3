/*
 * Carries an authentication outcome: store id, access token and role, each nullable.
 */
package app.auth3

data class AuthResult(
    val storeId: Long? = null,
    val accessToken: String? = null,
    val role: String? = null
)
