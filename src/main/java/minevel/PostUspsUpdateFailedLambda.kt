/*
 * Callback for a failed settings reload after an update; it posts Updated, like the success path,
 * and ignores the request.
 */
package minevel

import app.usps.UspsUpdateData

class PostUspsUpdateFailedLambda(request: UspsUpdateData) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        org.greenrobot.eventbus.EventBus.getDefault().post(ManageUspsEvent.Updated())
    }
}
