/*
 * Callback for a successful settings reload after an add; it posts Added, which makes the
 * presenter navigate back.
 */
package minevel

import app.account.settings2.AccountSettings

object PostUspsAddedLambda : (AccountSettings) -> Unit {
    override fun invoke(settings: AccountSettings) {
        org.greenrobot.eventbus.EventBus.getDefault().post(ManageUspsEvent.Added)
    }
}
