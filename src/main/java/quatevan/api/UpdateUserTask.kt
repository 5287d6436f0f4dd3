/*
 * Packs an update of one user's properties into a function of an access token; invoking it sends a
 * PUT with the wrapped properties and returns the UserResponse.
 */
package quatevan.api

import app.util2.RetrofitCallUtils
import com.ecwid.android.satisfactionmeasure.quatevan.responses.UserResponse

class UpdateUserTask(
    private val client: QuatevanClient,
    private val userId: String,
    private val properties: Map<String, String>,
) : (String) -> UserResponse {
    override fun invoke(token: String) = RetrofitCallUtils.executeCall {
        client.service.updateUser(
            bearer = client.bearerHeader(token),
            userId = userId,
            properties = client.toPropertyParams(properties)
        )
    }
}
