package minevel

object PostUspsAddFailedLambda : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // A failed reload still posts Added, because the create call already succeeded.
        org.greenrobot.eventbus.EventBus.getDefault().post(ManageUspsEvent.Added)
    }
}
