/*
 * Packs one user's survey answer into a function of an access token; invoking it posts the score,
 * text and origin URL and returns nothing once executeCall completes.
 */
package quatevan.api

import app.util2.RetrofitCallUtils

class SubmitResponseTask(
    private val client: QuatevanClient,
    private val userId: String,
    private val score: Int,
    private val text: String,
    private val originUrl: String,
) : (String) -> Unit {
    override fun invoke(token: String) = RetrofitCallUtils.executeCall {
        client.service.submitResponse(
            bearer = client.bearerHeader(token),
            userId = userId,
            score = score,
            text = text,
            originUrl = originUrl
        )
    }
}
