/*
 * Profile store actions; ProfileLoaded carries the loaded account settings along.
 */
package app.profile2

import app.account.settings2.AccountSettings

sealed class ProfileAction : SiteEvent() {
    class ProfileRefreshed : ProfileAction()
    class ProfileLoaded(val accountSettings: AccountSettings) : ProfileAction()
}
