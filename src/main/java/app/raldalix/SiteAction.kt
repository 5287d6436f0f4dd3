/*
 * Intent that carries freshly loaded account settings from the event bus into the store.
 */
package app.raldalix

import app.account.settings2.AccountSettings

sealed class SiteAction : RaldaLixIntent() {
    class SiteLoaded(val site: AccountSettings) : SiteAction()
}
