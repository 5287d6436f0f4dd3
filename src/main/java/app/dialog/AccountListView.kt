/*
 * The contract that the account list screen fulfils for AccountSwitchPresenter: progress and
 * loading state, the active and other accounts, errors and the offline notice. It also holds the
 * delete and logout-all actions handed over to it. isAccountDirty and isSwitchAllowed gate
 * switching.
 */
package app.dialog

import app.multiaccount.Account
import app.store.status.ErrorKind

public interface AccountListView {
  public fun close(): Unit

  public fun hideProgress(): Unit

  public fun isAccountDirty(): Boolean

  public fun isSwitchAllowed(): Boolean

  public fun resetAccounts(): Unit

  public fun setAccountLoader(accountLoader: LoadAccountAction): Unit

  public fun setLoading(loading: Boolean): Unit

  public fun setLogoutAllAction(logoutAll: LogoutAllAction): Unit

  public fun showAccounts(accounts: ArrayList<Account>): Unit

  public fun showActiveAccount(account: Account): Unit

  public fun showError(error: ErrorKind): Unit

  public fun showOfflineMessage(): Unit

  public fun showProgress(): Unit
}
