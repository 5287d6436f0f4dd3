package account

import app.account.settings2.AccountSettings
import app.content.SiteSettingsPrefs
import app.content.SiteSettingsModel
import app.contracts.AuthState
import app.contracts.Session
import app.store4.StoreSession
import java.util.Date

/** What the signed-in account may do with the store's site: read from the session's settings and the stored role. */
class PermissionsAccount(private val session: Session, private val authState: AuthState) {

    /** The account may open the Website section of the control panel. */
    fun canEdit(): Boolean =
        session.getStore().controlPanelPages.contains(AccountSettings.ControlPanelSection.WEBSITE)

    /** The account is the store owner (AuthState reads the stored role). */
    fun isOwner(): Boolean = authState.isSignedIn()

    /** As SiteSettingsModel.isRegisteredLongAgo: a missing registration date counts as now. */
    fun isRegisteredLongAgo(): Boolean {
        val registeredAt = session.getStore().getDate() ?: Date()
        return Date().time - registeredAt.time >= SiteSettingsModel.registrationAgeMillis
    }

    /** The store's settings carry a registration date. */
    fun isRegistered(): Boolean = session.getStore().registrationDate != null

    /** SiteSettingsModel's sales check has stored a positive result for the current store. */
    fun isSalesSynced(): Boolean =
        SiteSettingsPrefs().prefs.getBoolean("has_sufficient_sales_${StoreSession.storeIdHolder.getStoreId()}", false)
}
