/*
 * Launch-specific site actions; ProfileLoaded carries freshly loaded account settings into the
 * store.
 */
package app.product.launch

import app.account.settings2.AccountSettings

sealed class LaunchAction : SiteAction() {
    class ProfileLoaded(val profile: AccountSettings) : LaunchAction()
}
