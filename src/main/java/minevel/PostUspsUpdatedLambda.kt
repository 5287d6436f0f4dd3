/*
 * Callback for a successful settings reload after an update; it posts a new Updated event so the
 * presenter decrements processing and renders again.
 */
package minevel

import app.account.settings2.AccountSettings
import app.usps.UspsUpdateData

class PostUspsUpdatedLambda(request: UspsUpdateData) : (AccountSettings) -> Unit {
    override fun invoke(settings: AccountSettings) {
        org.greenrobot.eventbus.EventBus.getDefault().post(ManageUspsEvent.Updated())
    }
}
