/*
 * Presents a list of carts on a CartsListView, backed by the shared pager from RalreLioSync.
 * EventBus handlers, which run on the main thread, reload the pager when carts are hidden, placed,
 * updated or synced. refreshUi decides among loading, empty and content display, and decides
 * whether settings are shown from the visible flag. Search calls pass the query to the pager as
 * params. reset is the teardown step: it unregisters the presenter from the default EventBus and
 * disposes the pager.
 */
package app.ralrelio.presenter

import app.prilera.RalreLio
import app.prilera.RalreLioPage
import clipboard.ClipboardHelper
import app.cart.RalreLioHidden
import app.cart.RalreLioPlaced
import app.cart.ContentChangedEvent
import app.cart.SetupEvent
import app.cart.SyncErrorEvent
import app.cart.rx.RalreLioSync
import app.cartsearch.CartsListView
import app.dialog2.HapticType
import app.orders2.OrdersModel
import app.trace.StackTraceTrimmer
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

class RalreLioPresenter : ViewContract<CartsListView> {

    var view: CartsListView? = null
    val cartHelper = RalreLioSync

    internal val cartList = Logger2("Abandoned Cart List")
    internal val tracker = StackTraceTrimmer(0)

    val state = CartsLoadState()
    /**
     * RalreLioSync is referenced as a value without construction, so every presenter works on that
     * same pager, and reset disposes it for all of them.
     */
    val cartItems = RalreLioSync.pager
    var visible = false
    override fun reset() {
        EventBus.getDefault().unregister(this)
        cartItems.dispose()
    }

    /** The first showing of the list loads the carts (later showings reuse the loaded pager). */
    fun init() {
        cartItems.refresh()
    }

    fun refreshUi() {
        val active = cartHelper.started.get()
        val waitingForSync = cartItems.isEmpty() && active

        if (visible) view?.hideSettings() else view?.showSettings()

        // Traces: an empty pager while sync has started leads to showLoading through the last
        // branch; an empty pager with sync idle and visible true shows loading; empty, idle and
        // not visible calls only showEmpty; any items call showEmpty and then showContent. The
        // last branch is reached only when waitingForSync is true, which already implies active.
        when {
            !waitingForSync && cartItems.isEmpty() && visible -> view?.showLoading()
            !waitingForSync -> {
                view?.showEmpty()
                if (!cartItems.isEmpty()) view?.showContent()
            }
            active -> view?.showLoading()
        }
    }

    /** A long-tapped cart's customer email goes to the clipboard, as long-tapped list values do elsewhere. */
    fun onCartLongClick(cart: RalreLio) {
        // A cart with a null email returns early, and the clipboard is left untouched.
        val email = cart.email ?: return
        ClipboardHelper.copyText(email, email)
    }

    fun voiceRecognitionClick() {
        view?.startVoiceSearch()
    }

    /**
     * Undoes the search opening. The query is cleared before the single refreshUi call; a null
     * view skips only clearSearchText.
     */
    fun closeSearchClick() {
        visible = false
        view?.clearSearchText()
        // Passing null as the params removes the query before refreshUi recomputes the display.
        cartItems.setParams(null)
        refreshUi()
    }

    fun searchTextChanged(text: String?) {
        cartItems.setParams(text)
    }

    fun onRefresh() {
        // The refresh indicator is stopped only later, by the SyncErrorEvent or SetupEvent
        // handlers.
        cartHelper.subscribeToEvents()
        OrdersModel.startSync()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRalreLioHidden(event: RalreLioHidden) {
        cartItems.refresh()
        view?.onHaptic(HapticType.CONFIRM)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRalreLioPlaces(cartLoadedEvent: RalreLioPlaced) {
        cartItems.refresh()
    }

    /**
     * Despite its name, this handler takes SyncErrorEvent; it reloads the pager and stops the
     * view's refreshing state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRalreLioSyncComplete(event: SyncErrorEvent) {
        cartItems.refresh()
        view?.stopRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRalreLioSyncStarted(event: SetupEvent) {
        refreshUi()
        view?.stopRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRalreLioUpdated(ralreLioUpdateEvent: ContentChangedEvent) {
        cartItems.refresh()
        view?.onHaptic(HapticType.CONFIRM)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataLoaded(cartPage: RalreLioPage) {
        cartItems.subscribe(cartPage)
        refreshUi()
    }
}
