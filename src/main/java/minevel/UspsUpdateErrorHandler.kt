/*
 * Error callback for an update call. It posts UpdateError and drops the throwable, so the
 * presenter ends processing and shows the error.
 */
package minevel

class UspsUpdateErrorHandler(
    private val repository: UspsShippingRepository,
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        org.greenrobot.eventbus.EventBus.getDefault().post(ManageUspsEvent.UpdateError())
    }
}
