/*
 * Drives the customer list view from EventBus events: customer, names-filled and sync events
 * refresh the SearchPager or move the view between loading, empty and error states, and a
 * selection posts CustomerSelected with the current query before navigating back. mode and
 * listPresenter are lateinit and must be assigned before events or refreshView reach them; reset
 * unregisters from EventBus, disposes the pager and detaches the view.
 */
package customers

import app.channel.EventSender
import app.converters.AppUtils
import app.customer2.CustomerCreationResult
import app.customers.CustomersSync
import app.customers.DispatchListUpdate
import app.customers.LoadCustomerIdsAction
import app.dialog2.HapticType
import app.logging3.AppLog
import app.navigation4.NavigationHelper
import app.search.SearchPager
import app.selection2.BridgeContract
import app.selection2.CustomerSelected
import app.selection2.EmptyNamesFilledEvent
import app.sync3.SyncErrorEvent
import app.sync3.SyncFinishedEvent
import app.sync3.SyncRequest
import app.sync3.SyncStartedEvent
import customer.Customer
import customerlist.CustomersListView
import customers.CustomerListMode.LIST
import customers.CustomerListMode.SELECT_CUSTOMER
import logging.LoggerFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import search.SyncAwareSearchParams

/**
 * Presenter for [CustomersListView].
 */
internal class CustomerListPresenter : ViewContract<CustomersListView> {

  // ===========================================================================
  // Properties
  // ===========================================================================

  var view: CustomersListView? = null
  lateinit var mode: CustomerListMode
  var query: String? = null
  lateinit var listPresenter: SearchPager<Customer, SyncAwareSearchParams?>
  var isFiltered = false

  val logger = LoggerFactory.create("Placeholders prese")

  val syncState = CustomersSync
  val router = NavigationHelper.instance
  val screenTracker = AppLog.logger2("Customer List")
  private val stateHolder = EventSender()

  // ===========================================================================
  // ViewContract
  // ===========================================================================

  override fun reset() {
    // Unregistering first keeps the main-thread handlers from calling refresh on the pager after
    // it is disposed.
    EventBus.getDefault().unregister(this)
    listPresenter.dispose()
    view = null
  }

  // ===========================================================================
  // Events
  // ===========================================================================

  fun onCustomerSelected(customer: Customer) {
    // The query, possibly null, travels with the customer; the pager params are then cleared
    // before navigating back.
    EventBus.getDefault().post(CustomerSelected(customer, query))
    view?.onHaptic(HapticType.CONFIRM)
    listPresenter.setParams(null)
    NavigationHelper.instance.navigateBack()
  }

  fun refreshView() {
    // Reading mode before it is assigned throws UninitializedPropertyAccessException; both modes
    // only hide loading.
    when (mode) {
      LIST -> {
        view?.hideLoading()
      }
      SELECT_CUSTOMER -> {
        view?.hideLoading()
      }
    }
  }

  fun onCustomersListChanged() {
    val presenter = view ?: return
    val isSyncing = syncState.syncRunning.get()
    val emptyList = listPresenter.isEmpty()
    logger.d(emptyList, isSyncing, "updateViewState() -> emptyList = {}, isSyncing = {}")
    // The first matching check wins: an empty list while syncRunning is true shows loading
    // regardless of isFiltered; an empty list outside a sync, e.g. emptyList=true,
    // isSyncing=false, shows the error when isFiltered is false and hides it when true.
    if (emptyList && isSyncing) {
      presenter.showLoading()
    } else if (!emptyList) {
      presenter.showEmptyState()
    } else if (!isFiltered) {
      presenter.showError()
    } else if (isFiltered) {
      presenter.hideError()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onCustomerChanged(event: BridgeContract) {
    listPresenter.refresh()
  }

  /**
   * Sticky, so a result posted before this presenter registers is still delivered on registration;
   * with no threadMode it runs on the posting thread.
   */
  @Subscribe(sticky = true)
  fun onCustomerCreationResult(result: CustomerCreationResult) {
    // Only results of a customer creation started for selection are handled here
    if (result.requestTag != "create_customer_for_selection") {
      return
    }
    // Removing the sticky event keeps it from being delivered again, and reselected, on a later
    // registration.
    EventBus.getDefault().removeStickyEvent(result)
    onCustomerSelected(result.customer)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onCustomersNamesFilled(event: EmptyNamesFilledEvent) {
    logger.i("onCustomersNamesFilled()")
    listPresenter.refresh()
    view?.hideEmptyState()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onCustomersSyncComplete(event: SyncRequest) {
    logger.i("onCustomersSyncComplete()")
    // Runs LoadCustomerIdsAction over the sync repository through AppUtils.subscribeAsync instead
    // of refreshing the pager directly.
    AppUtils.subscribeAsync(
      DispatchListUpdate,
      work = LoadCustomerIdsAction(syncState.repository)
    )
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onCustomersSyncError(event: SyncErrorEvent) {
    logger.i("onCustomersSyncError()")
    view?.hideEmptyState()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onCustomersSyncStarted(event: SyncStartedEvent) {
    logger.i("onCustomersSyncStarted()")
    // Re-evaluates the view state so an empty list can show loading while syncRunning reports
    // true.
    onCustomersListChanged()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onCustomersUpdated(event: SyncFinishedEvent) {
    logger.i("onCustomersUpdated()")
    listPresenter.refresh()
  }

}
