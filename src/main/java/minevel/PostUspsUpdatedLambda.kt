package minevel

import app.account.settings2.AccountSettings
import app.usps.UspsUpdateData

class PostUspsUpdatedLambda(request: UspsUpdateData) : (AccountSettings) -> Unit {
    override fun invoke(p1: AccountSettings) {
        // Runs after the settings reload and ends one processing count.
        nb0.b_2.b().e(ManageUspsEvent.Updated())
    }
}
