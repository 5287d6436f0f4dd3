/*
 * Contract that receives an access token and a refresh token through separate calls.
 */
package app.contracts

interface TokenSink {
    fun setToken(token: String)

    fun setRefreshToken(token: String)
}
