/*
 * Sets the abandoned-sales auto-recovery flag on a stored profile; if the profile has no
 * abandonedSales section, nothing changes.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

class AbandonedSalesUpdater(
    private val autoAbandonedSalesRecovery: Boolean
) : (ProfileRealmEntity) -> Unit {
    override fun invoke(storedProfile: ProfileRealmEntity) {
        storedProfile.abandonedSales?.autoAbandonedSalesRecovery = autoAbandonedSalesRecovery
    }
}
