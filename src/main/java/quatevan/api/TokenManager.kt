/*
 * Hands callers an access token, caching one client-credentials token with its expiry and
 * requesting a new one only when none is cached or the cached one has expired.
 */
package quatevan.api

import app.config2.SecretStrings
import app.util2.RetrofitCallUtils
import org.joda.time.LocalDateTime

class TokenManager(val service: QuatevanService) {
    data class TokenData(
        val accessToken: String,
        val tokenExpiresAt: LocalDateTime
    )

    var cachedToken: TokenData? = null

    fun <T> withAccessToken(block: (token: String) -> T): T {
        val now = LocalDateTime.now()
        // Reuse the cached token until it expires, otherwise request a new one
        val token = cachedToken?.takeIf {
            // The cached token stays usable up to and including its expiry instant.
            now <= it.tokenExpiresAt
        }?.accessToken ?: run {
            val clientId = SecretStrings.QUATEVAN_CLIENT_ID.value
            val clientSecret = SecretStrings.QUATEVAN_CLIENT_SECRET.value
            val tokenResponse = RetrofitCallUtils.executeCall {
                service.requestToken("client_credentials", clientId, clientSecret)
            }

            // Expiry counts from the time read before the request, e.g. expiresIn 3600 at 10:00:00
            // gives 11:00:00; if executeCall throws, the cache is unchanged and block does not
            // run.
            tokenResponse.accessToken.also { accessToken ->
                cachedToken = TokenData(
                    accessToken = accessToken,
                    tokenExpiresAt = now.plusSeconds(tokenResponse.expiresIn)
                )
            }
        }

        return block(token)
    }
}
