/*
 * Shows a searchable, pull-to-refresh list of carts and serves as a passive view for a presenter.
 * Input from the search toolbar, swipe refresh and card taps goes to the presenter, which calls
 * back into the show, bind and search methods here. Paged data reaches the RecyclerView through
 * one shared adapter, and each bindPager call changes which pager it reads. A settings view built
 * in setupData is handed to the adapter and has its own presenter. onBecomeVisible attaches both
 * presenters and registers them on the event bus, and onBecomeHidden resets them.
 */
package com.ecwid.android.prilera.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.prilera.RalreLio
import app.ralrelio.presenter.RalreLioPresenter
import app.ralrelio.presenter.RefreshAction
import app.cartsearch.PrileRaAdapter
import app.cartsearch.CartsListView
import app.cartsearch.ShowUpgradeDialogReference
import com.ecwid.android.ui.prilera.PrileRaSettingsView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import app.databinding.PrileRaListBinding
import insets.applyWindowInsets
import keyboard.hideKeyboard
import kotlin.LazyThreadSafetyMode
import app.navigation4.NavigationHelper
import app.navigation2.SelectionFragmentScreen
import org.greenrobot.eventbus.EventBus
import app.search.paging.SearchListener
import screen.Screen
import app.search.SearchPager
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.dialog2.KeyboardHandler
import app.dialog2.VoiceSearchLauncher
import views.ViewUtils

/**
 * Fragment listing abandoned carts. It is the CartsListView that RalreLioPresenter drives.
 */
class PrileRaListFragment : BaseViewBindingFragmentTemplate<PrileRaListBinding>(), CartsListView {

    private lateinit var cardListWidget: CardListWidget
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout

    private lateinit var loadingPlaceholder: ListPlaceholder
    private lateinit var placeholder: ListPlaceholder

    private lateinit var settingsView: PrileRaSettingsView
    private lateinit var keyboardHandler: KeyboardHandler

    /**
     * Created once per fragment instance, and onBecomeVisible reattaches this fragment as its view
     * each time.
     */
    internal val presenter: RalreLioPresenter = RalreLioPresenter()
    /**
     * Resolved through Koin on first access under a lock, and first touched by the push in
     * onViewCreated.
     */
    private val watcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED, TrackerLazyInit(this))
    /**
     * A single adapter serves every pager, so bindPager replaces its pager, not the adapter
     * itself.
     */
    private val adapter = PrileRaAdapter()

    /**
     * Recognized speech goes through the presenter's current view, which is this fragment once
     * onBecomeVisible has set it. While that view is null, the text is dropped.
     */
    private val voiceSearchLauncher =
            VoiceSearchLauncher(this) { text -> presenter.view?.setSearchText(text) }

    /**
     * Each of the three state methods leaves exactly one of the empty placeholder, the loading
     * placeholder and the list visible.
     */
    override fun showEmpty() {
        placeholder.visibility = View.VISIBLE
        loadingPlaceholder.visibility = View.GONE
        recyclerView.visibility = View.GONE
    }

    override fun showLoading() {
        loadingPlaceholder.visibility = View.VISIBLE
        placeholder.visibility = View.GONE
        recyclerView.visibility = View.GONE
    }

    override fun showContent() {
        recyclerView.visibility = View.VISIBLE
        placeholder.visibility = View.GONE
        loadingPlaceholder.visibility = View.GONE
    }

    override fun hideSettings() {
        ViewUtils.hide(settingsView.contentLayout)
    }

    override fun showSettings() {
        ViewUtils.show(View.VISIBLE, settingsView.contentLayout)
    }

    /**
     * Each call points the adapter at the given pager and adds a listener that redraws it. With
     * the two calls in onBecomeVisible, the adapter ends up reading cartHelper.pager while both
     * pagers can trigger a redraw.
     */
    override fun bindPager(pager: SearchPager<RalreLio, *>) {
        pager.addListener(object : SearchListener {

            @SuppressLint("NotifyDataSetChanged")
            override fun onEnd() {
                adapter.notifyDataSetChanged()
            }

            // A new load returns the list to the top before redrawing it.
            override fun onStart() {
                recyclerView.scrollToPosition(0)
                onEnd()
            }
        })
        adapter.pager = pager
        // The adapter is attached only on the first bind, so later binds just change which pager
        // it reads.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
        // Once the widget is laid out, the card's overlapping view is shown after its delay.
        cardListWidget.post { cardListWidget.showOverlappingViewDelayed() }
    }

    override fun showSearchIcon() {
        cardListWidget.showSearchIcon()
    }

    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(cardListWidget, type)
    }

    override fun initViews(binding: PrileRaListBinding) {
        cardListWidget = binding.cardListWidget
        recyclerView = binding.recyclerView
        swipeRefresh = binding.swipeRefreshContainer
        loadingPlaceholder = binding.loadingPlaceholder
        placeholder = binding.placeholder
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PrileRaListBinding =
        PrileRaListBinding.inflate(inflater, container, false)

    /**
     * Needs settingsView from setupData and keyboardHandler from onCreate. Both are read here, and
     * the bound reference to keyboardHandler is captured at this moment.
     */
    override fun setupListeners(binding: PrileRaListBinding) {
        settingsView.onUpgradeRequired = ShowUpgradeDialogReference(this)
        adapter.callbacks.onClick = { openInfo(it) }
        adapter.callbacks.onLongClick = { presenter.onCartLongClick(it) }
        swipeRefresh.setOnRefreshListener(presenter::onRefresh)

        // Back and search taps both hide the soft keyboard.
        cardListWidget.setOnBackClickListener { requireActivity().hideKeyboard() }
        cardListWidget.setOnSearchClickListener { requireActivity().hideKeyboard() }
        cardListWidget.setSearchToolbarVoiceInputListener(presenter::voiceRecognitionClick)
        cardListWidget.setSearchToolbarCloseListener(presenter::closeSearchClick)
        cardListWidget.setSearchToolbarOnDoneClickAction(keyboardHandler::hideKeyboard)
        cardListWidget.setSearchToolbarTextListener { presenter.searchTextChanged(it) }
    }

    override fun setupData(savedInstanceState: Bundle?, binding: PrileRaListBinding) {
        val context = requireContext()

        // Built in code rather than taken from the binding. It must exist before setupListeners
        // and onBecomeVisible use it.
        settingsView = PrileRaSettingsView(context, null, 0)

        cardListWidget.setSearchToolbarHint(R.string.search_hint_orders)

        recyclerView.layoutManager = LinearLayoutManager(this.context)
        // The adapter receives the settings view, whose content layout showSettings and
        // hideSettings toggle.
        adapter.init(settingsView)

        recyclerView.applyWindowInsets()
    }

    override fun onBecomeVisible() {
        presenter.apply {
            view = this@PrileRaListFragment
            EventBus.getDefault().register(this)
            // The ready flag limits init to the first time this presenter is shown, so later
            // visits only rebind.
            if (!state.ready) {
                init()
                state.ready = true
            }
            view?.bindPager(cartItems)
            // Clearing cartItems triggers a refresh through this presenter.
            cartItems.onClear = RefreshAction(this)
            view?.bindPager(cartHelper.pager)
            cartHelper.subscribeToEvents()
        }
        // The settings presenter gets the settings view and its own event bus registration,
        // separate from the list presenter.
        settingsView.presenter.run {
            view = this@PrileRaListFragment.settingsView
            EventBus.getDefault().register(this)
        }
        // The loader is shown before the carts sync starts, then the current account settings are
        // copied into the settings presenter.
        settingsView.setLoaderVisible(true)
        settingsView.presenter.syncManager.syncCarts()
        settingsView.presenter.accountSettings = settingsView.presenter.accountSettingsManager.currentSettings
    }

    /**
     * Both presenters are reset here, and onBecomeVisible reattaches the views and rebinds the
     * pagers on the next show.
     */
    override fun onBecomeHidden() {
        presenter.reset()
        settingsView.presenter.reset()
    }

    /**
     * The back press is tracked before leaving the screen. The watcher pop pairs with the push in
     * onViewCreated.
     */
    override fun onBackPressed() {
        presenter.cartList.trackBack()
        when (presenter.tracker.maxLength) {
            0 -> NavigationHelper.navigateBack()
            else -> NavigationHelper.navigateBack()
        }
        watcher.pop()
    }

    override fun  onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // KeyboardHandler needs the activity, so it is built here, before setupListeners binds its
        // hideKeyboard.
        keyboardHandler = KeyboardHandler(requireActivity())
    }

    override fun  onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        watcher.push(Screen.ScreenName.ABANDONED_CARTS)
    }

    /** Opens the tapped cart in the carts' details pager, the abandoned-cart section's screen. */
    private fun openInfo(cart: RalreLio) {
        NavigationHelper.getInstance().currentNavigator.navigateTo(SelectionFragmentScreen(cart.cartId, 1))
    }

    override fun showSearch() {
        cardListWidget.openSearch()
    }

    override fun clearSearchText() {
        cardListWidget.clearSearch()
    }

    override fun setSearchText(text: String) {
        cardListWidget.setSearchText(text, true)
    }

    override fun startVoiceSearch() {
        // The keyboard is hidden right after the recognizer launches. Recognized text returns
        // through voiceSearchLauncher's callback.
        voiceSearchLauncher.launch()
        keyboardHandler.hideKeyboard()
    }

    override fun stopRefreshing() {
        // Ends the spinner of the pull gesture that called presenter.onRefresh.
        swipeRefresh.isRefreshing = false
    }
}
