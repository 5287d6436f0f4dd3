package minevel

object PostUspsAddFailedLambda : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // A failed reload still posts Added, because the create call already succeeded.
        nb0.b_2.b().e(ManageUspsEvent.Added)
    }
}
