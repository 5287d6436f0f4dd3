/*
 * Callback for a failed settings reload after an add; it posts Added, just as success does.
 */
package minevel

object PostUspsAddFailedLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        org.greenrobot.eventbus.EventBus.getDefault().post(ManageUspsEvent.Added)
    }
}
