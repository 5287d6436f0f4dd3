/*
 * Packs a create-user request into a function of an access token, matching the block type of
 * TokenManager.withAccessToken; each call posts the email and wrapped properties and returns the
 * UserResponse.
 */
package quatevan.api

import app.util2.RetrofitCallUtils
import com.ecwid.android.satisfactionmeasure.quatevan.responses.UserResponse

class CreateUserTask(
    private val client: QuatevanClient,
    private val email: String,
    private val properties: Map<String, String>,
) : (String) -> UserResponse {
    override fun invoke(token: String) = RetrofitCallUtils.executeCall {
        client.service.createUser(
            bearer = client.bearerHeader(token),
            userEmail = email,
            properties = client.toPropertyParams(properties)
        )
    }
}
