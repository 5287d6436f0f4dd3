/*
 * Drives the orders list screen: EventBus events about orders, filters and sync either refresh the
 * current pager or recompute what the view shows. The presenter keeps the attached view and the
 * active pager in fields. Sort changes swap the pager to the one matching the view's list type and
 * hook its onClear back to updateViewState. updateViewState picks loading, items, filters, a
 * placed-empty event or cleared items, then the empty-state or search view, and finally loads
 * saved filters through an async query. reset unregisters, disposes the pager and subscriptions,
 * drops the view and clears the shared sort settings.
 */
package app.orders.presenter

import accountsettings.AccountSettingsUpdated
import app.account2.FeatureFlags
import app.analytics4.Analytics
import app.analytics4.AnalyticsProperty
import logging.Logger2
import app.checkout3.StoreItemsQuery
import app.converters.AppUtils
import app.filterorders.di.FilterAnalyticsTracker
import app.filterorders.di.FilterAnalyticsTracker.FilterSource
import app.notification.NotificationsModel
import app.order.events.OrderFulfillmentStatusUpdated
import app.order.events.OrderIdEvent
import app.order.events.OrderPaymentStatusUpdated
import app.order.events.OrderShippingUpdated
import app.order.events.SelectedOrderChanged
import app.order.events.OrderSyncCompleted as SyncCompleteEvent
import app.order.events.OrdersSyncError as SyncErrorEvent
import app.order.events.OrdersSyncProgress as SyncProgressEvent
import app.order.events.OrderSyncStarted as SyncStartedEvent
import app.order4.Order
import app.order4.SortOrdersSettings
import app.orderfilter.FilterSavedEvent
import app.orders.OrderNavigator
import app.orders.list.OrderListFilterType
import app.orders.list.OrdersListView
import app.orders2.OrdersModel
import app.reminders.ReminderType
import app.search.SearchPager
import app.store4.StoreSession
import io.reactivex.disposables.CompositeDisposable
import listevents.NonEmptyListEvent
import listevents.PlacedOrdersEmptyEvent
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import sort.orders.SortOrdersEvent

class OrdersListPresenter : ViewContract<OrdersListView?> {

  /**
   * Handlers reach the view only through safe calls or an early return, so events arriving with no
   * view skip all UI work.
   */
  var view: OrdersListView? = null
  /**
   * Pager currently shown, replaced in onOrdersSortUpdated; while null, refreshList does nothing
   * and updateViewState treats the list as empty.
   */
  var searchList: SearchPager<Order, *>? = null
  val ordersModel: OrdersModel = OrdersModel
  val notificationsModel: NotificationsModel = NotificationsModel()
  val router: OrderNavigator = OrderNavigator()
  val eventTracker: Logger2 = Logger2("Order List")
  private val filterAnalyticsTracker = FilterAnalyticsTracker()


  private val log: Logger = LoggerFactory.getLogger("OrdersListPresenter")
  /**
   * Disposed in reset; a disposed CompositeDisposable disposes anything added later at once, so
   * this presenter should not be reused after reset.
   */
  val disposables = CompositeDisposable()

  override fun reset() {
    // Unregistering first stops event handlers from running against the pager and view being torn
    // down below.
    EventBus.getDefault().unregister(this)
    searchList?.dispose()
    disposables.dispose()
    view = null
    ordersModel.setSortSettings(null) //reset sort settings before closing presenter
    log.info("onStop()")
  }

  fun openFilter(type: ReminderType) {
    router.openFastFilteredOrders(type)
    filterAnalyticsTracker.trackSelectedFilter(type, FilterSource.ORDERS)
  }

  /**
   * Opens search only when the notification preference flag is set, order notifications are
   * enabled and the pager exists and holds items; a null pager makes the comparison false, so the
   * empty state is shown.
   */
  fun updateEmptyState() {
    val settings = notificationsModel.orderEnablement
    val openSearch =
      notificationsModel.preferences.needToShowNotificationView.get() && settings.enabled &&
          searchList?.isEmpty() == false
    if (openSearch) {
      view?.openSearch()
    } else {
      view?.showEmptyState()
    }
  }

  fun refreshList() {
    searchList?.refresh()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onAccountSettingsUpdated(ignore: AccountSettingsUpdated?) {
    Analytics.userProperties.setBooleanProperty(AnalyticsProperty.SHIPPING_LABELS_AVAILABLE,
      FeatureFlags.isUsPaymentEligible)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onFilterSave(ignore: FilterSavedEvent?) {
    //refresh list to reload data
    refreshList()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onOrderDeleted(ignore: OrderIdEvent?) {
    refreshList()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onOrderFulfillmentStatusUpdated(ignore: OrderFulfillmentStatusUpdated?) {
    refreshList()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onOrderPaymentStatusUpdated(ignore: OrderPaymentStatusUpdated?) {
    refreshList()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onOrderShippingUpdated(ignore: OrderShippingUpdated?) {
    refreshList()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onOrdersSortUpdated(event: SortOrdersEvent) {
    // Sorting is ignored with no view, with a view that reports no type, and for PLACED or SEARCH
    // lists, which keep their current pager.
    val view = view ?: return
    val filter = view.getType()
    if (filter == null || filter == OrderListFilterType.PLACED || filter == OrderListFilterType.SEARCH) return

    val settings: SortOrdersSettings = event.sortOrdersSettings
    // These are shared settings on ordersModel; reset() sets them back to null.
    ordersModel.setSortSettings(settings)

    // The PLACED and SEARCH branches cannot be reached after the check above but keep this when
    // exhaustive over the enum, as it has no else.
    searchList = when (filter) {
      OrderListFilterType.NOT_PAID_NOT_SHIPPED -> ordersModel.notPaidNotShipped
      OrderListFilterType.PAID_NOT_SHIPPED -> ordersModel.paidNotShipped
      OrderListFilterType.SHIPPED_NOT_PAID -> ordersModel.shippedNotPaid
      OrderListFilterType.FULFILLMENT_IN_PROGRESS -> ordersModel.fulfillmentInProgress
      OrderListFilterType.FOR_PICKUP -> ordersModel.pickupOrders
      OrderListFilterType.PLACED -> ordersModel.placedOrders
      OrderListFilterType.SEARCH -> ordersModel.searchOrders
      OrderListFilterType.FILTER -> ordersModel.getFilterList()
    }
    // The refresh runs after the new sort settings are stored, so the chosen pager reloads in the
    // new order.
    refreshList()

    searchList?.also {
      // Clearing this pager now recomputes the view state through updateViewState.
      it.onClear = this::updateViewState
      this.view?.showItems(it)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onSelectedOrderChanged(ignore: SelectedOrderChanged?) {
    view?.showError()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onSyncComplete(ignore: SyncCompleteEvent?) {
    refreshList()
    view?.showProgress()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onSyncError(ignore: SyncErrorEvent?) {
    view?.showProgress()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onSyncProgress(ignore: SyncProgressEvent?) {
    refreshList()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  internal fun onSyncStarted(ignore: SyncStartedEvent?) {
    updateViewState()
  }

  internal fun updateViewState() {
    // Logs before the null check, so with no view the logged type name is null.
    log.info("{}.onDataUpdated()", view?.getType()?.name)
    val view = view ?: return

    val filter = view.getType()
    // A missing pager counts as empty.
    val empty = searchList?.isEmpty() ?: true
    val isSyncing = ordersModel.isSyncRunning()
    val isSearching = filter == OrderListFilterType.SEARCH

    // Cases are tried in order: empty while syncing shows loading; any non-empty list posts
    // NonEmptyListEvent and hides loading; an empty idle SEARCH list opens filters; an empty idle
    // PLACED list posts PlacedOrdersEmptyEvent; any other empty idle list clears its items.
    when {
      empty && isSyncing -> view.showLoading()
      !empty -> {
        EventBus.getDefault().post(NonEmptyListEvent())
        this.view?.hideLoading()
      }
      isSearching -> view.openFilters()
      filter == OrderListFilterType.PLACED -> EventBus.getDefault().post(PlacedOrdersEmptyEvent())
      else -> view.clearItems()
    }

    // Runs after every branch, loading included, so the search or empty-state choice is made on
    // each update.
    updateEmptyState()

    //update number of saved filters
    val storeId = StoreSession.storeIdHolder.getStoreIdText()
    // The callback reads this.view again instead of the local view, so it acts on whatever view is
    // attached when the result arrives; only a PLACED list records the filter count and shows the
    // filters.
    AppUtils.subscribeAsync({
      if (this.view?.getType() == OrderListFilterType.PLACED) {
        Analytics.userProperties.setIntProperty(AnalyticsProperty.NUMBER_OF_SAVED_FILTERS, it.size)
        this.view?.showSavedFilters(it)
      }
    }, work = StoreItemsQuery(ordersModel.ordersRepository, storeId))
  }
}
