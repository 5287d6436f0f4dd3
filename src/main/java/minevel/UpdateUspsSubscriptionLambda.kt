/*
 * Success step of an update: it reloads account settings, and either outcome of that reload ends
 * in an Updated post.
 */
package minevel

import app.account.settings2.AccountSettingsManager
import app.usps.UspsUpdateData

class UpdateUspsSubscriptionLambda(private val request: UspsUpdateData) : (Any) -> Unit {
    override fun invoke(result: Any) {
        AccountSettingsManager.load(
            PostUspsUpdatedLambda(request),
            PostUspsUpdateFailedLambda(request),
        )
    }
}
