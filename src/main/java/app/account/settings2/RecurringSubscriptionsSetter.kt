/*
 * Sets the recurring subscriptions flag to true on a stored profile entity; nothing changes if its
 * settings object is null.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

class RecurringSubscriptionsSetter : (ProfileRealmEntity) -> Unit {
    private val showInControlPanel = true
    override fun invoke(account: ProfileRealmEntity) {
        account.recurringSubscriptionsSettings?.showRecurringSubscriptionsInControlPanel =
        showInControlPanel
    }
}
