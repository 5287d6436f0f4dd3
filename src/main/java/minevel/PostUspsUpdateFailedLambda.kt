package minevel

import app.usps.UspsUpdateData

class PostUspsUpdateFailedLambda(request: UspsUpdateData) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // A failed reload still posts Updated, not UpdateError.
        nb0.b_2.b().e(ManageUspsEvent.Updated())
    }
}
