/*
 * A no-argument action that opens the user realm, then the settings realm.
 */
package app.database

object OpenRealmsAction : () -> Unit {
    override fun invoke() {
        RealmManager.getUserRealmInstance()
        RealmManager.getSettingsRealmInstance()
    }
}
