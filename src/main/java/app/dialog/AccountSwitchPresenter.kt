/*
 * Drives the account list: it loads accounts and splits out the one in use, switches accounts
 * after a token check, and reloads on activation and deletion events. Background work runs on
 * RxJava io or computation schedulers, and results return on the main thread before they touch the
 * view. A switch goes onAccountAction, then TokenLoader's lambda, then switchAccount, then
 * accountRepository.notify with a FullSyncAction holding onComplete. AccountActivatedCallback then
 * posts the event that onAccountActivatedEvent answers. The @Subscribe methods receive events only
 * while the presenter is registered with EventBus.
 */
package app.dialog

import com.ecwid.android.EcwidApplication
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen2
import app.customers.IndexedConsumer
import app.listeners.ReminderCallbackAdapter
import app.migrations.InitSeedMigration
import app.multiaccount.Account
import app.multiaccount.AccountActivatedEvent
import app.multiaccount.AccountDeletedEvent
import app.multiaccount.AccountIdsLoader
import app.multiaccount.AccountListLoader
import app.multiaccount.AccountsErrorLogger
import app.multiaccount.FullSyncAction
import app.multiaccount.ListForwarder
import app.multiaccount.MultiAccountModel
import app.multiaccount.TokenErrorHandler
import app.multiaccount.TokenExtractor
import app.multiaccount.TokenLoadAction
import app.multiaccount.TokenLoader
import app.multiaccount.TrackingCounter
import app.notification.NotificationHelper
import app.product.repository.FunctionConsumer
import app.store.status.ErrorKind
import app.trace.StackTraceTrimmer
import app.navigation4.NavigationHelper
import onboarding2.LoginScreen
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger2

public class AccountSwitchPresenter(
  @JvmField
  public val view: AccountListView
) {
  /**
   * Holds the migration subscription started in onComplete; the previous one is disposed before a
   * new one replaces it.
   */
  @JvmField
  public var pendingSubscription: Disposable?

  @JvmField
  public val progressTracker: StackTraceTrimmer

  @JvmField
  public val accountRepository: MultiAccountModel

  @JvmField
  public val notificationHelper: NotificationHelper

  @JvmField
  public val analyticsTracker: Logger2

  @JvmField
  public val eventTracker: TrackingCounter

  init {
    pendingSubscription = null
    progressTracker = StackTraceTrimmer(1)
    accountRepository = MultiAccountModel
    notificationHelper = NotificationHelper()
    analyticsTracker = Logger2("Multiple Account List")
    eventTracker = TrackingCounter(Analytics.ScreenEventLogger(AnalyticsScreen2.MULTIPLE_ACCOUNT_LIST))
  }

  public fun switchAccount(account: Account, isPopup: Boolean) {
    // Checked before and apart from isSwitchAllowed, so a dirty view is closed even when the
    // offline message follows.
    if (view.isAccountDirty()) {
      view.close()
    }
    if (view.isSwitchAllowed()) {
      // A null notificationManager skips the cancel.
      notificationHelper.notificationManager?.cancelAll()
      view.resetAccounts()
      // The block is only built here and handed to FullSyncAction; switchAccount never calls it
      // itself.
      val onComplete = {
        pendingSubscription?.dispose()
        pendingSubscription = Single.create(InitSeedMigration()).subscribeOn(Schedulers.io()).subscribe(ReminderCallbackAdapter(AccountActivatedCallback(this@AccountSwitchPresenter, account)))
        view.showProgress()
        eventTracker.track(AnalyticsEvent.MULTI_ACCOUNT_SWITCH)
        view.hideProgress()
        reloadAccounts()
      }
      accountRepository.notify(account.id.toLong(), FullSyncAction(isPopup, onComplete), true)
    } else {
      view.showOfflineMessage()
    }
  }

  /**
   * The token lookup runs on the computation scheduler, and its outcome returns on the main
   * thread, where TokenLoader's lambda picks the path.
   */
  public fun onAccountAction(account: Account) {
    if (view.isSwitchAllowed()) {
      view.setLoading(true)
      val isPopupConstruction = TokenLoader(account, { errorKind ->
        when(errorKind) {
          ErrorKind.AVAILABLE -> switchAccount(account, isPopup = true)
          // UPGRADE_REQUIRED still switches, with isPopup false, then opens the free account
          // screen; every other kind only shows the error.
          ErrorKind.UPGRADE_REQUIRED -> {
            switchAccount(account, isPopup = false)
            EcwidApplication.instance.openFreeAccount()
          }
          else -> view.showError(errorKind)
        }
        // Runs after whichever branch was taken, so loading is cleared for every kind passed to
        // this lambda.
        view.setLoading(false)
      })
      // The success and error paths both wrap the same TokenLoader.
      Single.fromCallable(TokenLoadAction(account)::invoke).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(FunctionConsumer(2, TokenExtractor(isPopupConstruction)), TokenErrorHandler(isPopupConstruction)::invoke)
    } else {
      view.showOfflineMessage()
    }
  }

  /**
   * Ids load on the io scheduler; the account list reaches the lambda below on the main thread
   * through ListForwarder and AccountListLoader.
   */
  public fun reloadAccounts() {
    Single.fromCallable { AccountIdsLoader.invoke() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(IndexedConsumer(2, ListForwarder(
      AccountListLoader({ accounts ->
        // The account in use is shown apart from the others
        val activeAccounts = accounts.filter { account -> account.isInUse }
        // Example: for accounts A (in use), B and C, A is shown as active and B and C are listed.
        // With none in use, showActiveAccount is not called; with several, only the first is
        // shown.
        if (activeAccounts.isNotEmpty()) {
          view.showActiveAccount(activeAccounts.first())
        }
        view.showAccounts(accounts.filterTo(ArrayList()) { account -> !account.isInUse })
      })
    )), AccountsErrorLogger::invoke)
  }

  // The list screen's calls: a row tap and the row menu's activate item switch through
  // onAccountAction; delete and log-out-all ask the view to confirm the action first.
  public fun onAccountListItemClick(account: Account): Unit = onAccountAction(account)

  /**
   * Takes the same path as a row tap.
   */
  public fun onAccountListActivateClick(account: Account): Unit = onAccountAction(account)

  public fun onAccountListDeleteClick(account: Account): Unit =
    view.setAccountLoader(LoadAccountAction(this, account))

  public fun logOutAll(): Unit = view.setLogoutAllAction(LogoutAllAction(this))

  /** Opens the login screen for another store, as the settings screen's add-account button does. */
  public fun addAccount() {
    NavigationHelper.getModalNavigator().navigate(LoginScreen(false, true))
  }

  /**
   * AccountActivatedCallback posts this event, so this reload follows a switch's migration
   * subscription.
   */
  @Subscribe
  public fun onAccountActivatedEvent(event: AccountActivatedEvent): Unit {
    reloadAccounts()
  }

  /**
   * Records a delete analytics event for every AccountDeletedEvent delivered, then reloads.
   */
  @Subscribe
  public fun onAccountDeleted(event: AccountDeletedEvent): Unit {
    eventTracker.track(AnalyticsEvent.MULTI_ACCOUNT_DELETE)
    reloadAccounts()
  }
}
