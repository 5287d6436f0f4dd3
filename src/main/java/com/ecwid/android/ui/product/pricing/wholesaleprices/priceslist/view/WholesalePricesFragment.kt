/*
 * Shows a product's wholesale prices in a card list and lets the user add, open or remove them
 * through a PriceEventsSubscriber presenter. initViews fills the lateinit view fields from the
 * binding that createBinding builds, and the listener and data setup read those fields, so
 * initViews has to run first. The presenter is attached while the screen is visible and detached
 * when it is hidden, and it drives the list through showItems, showEmpty and the loading calls.
 */
package com.ecwid.android.ui.product.pricing.wholesaleprices.priceslist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import insets.InsetsUtils
import views.ViewUtils
import app.pricing.events.PriceEventsSubscriber
import app.product.model.WholesalePrice
import app.screens.WholesalePriceDetailsFactory
import app.wholesale.prices.WholesalePricesAdapter
import app.wholesale.prices.WholesalePricesView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import app.navigation4.NavigationHelper
import databinding.FormatsAndUnitsProxy
import app.wholesale.prices.BackPressedReference

class WholesalePricesFragment :
    BaseViewBindingFragmentTemplate<FormatsAndUnitsProxy>(),
    WholesalePricesView {
    private val presenter = PriceEventsSubscriber()
    /**
     * Each showItems call replaces this with a new adapter, so it holds only the latest list.
     */
    private lateinit var adapter: WholesalePricesAdapter

    private lateinit var cardWidget: CardListWidget
    private lateinit var addPriceButton: FloatingActionButton
    private lateinit var recyclerView: RecyclerView

    override fun initViews(viewBinding: FormatsAndUnitsProxy) {
        cardWidget = viewBinding.cardListWidget
        addPriceButton = viewBinding.addPriceButton
        recyclerView = viewBinding.pricesRecyclerView
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormatsAndUnitsProxy {
        val root = inflater.inflate(
            R.layout.fragment_wholesale_prices,
            container,
            false
        )
        // id tracks the view being looked up, so the exception names the first missing one. It
        // stays the card widget ID if the card list is absent, becomes the button ID if the button
        // is absent, and is switched to the recycler ID when the list view is absent.
        var id = R.id.fragment_wholesale_prices_cardlistwidget
        val cardList = ViewUtils.findChildViewById(id, root) as CardListWidget?
        if (cardList != null) {
            id = R.id.fragment_wholesale_prices_floating_action_button_add_price
            val addButton = ViewUtils.findChildViewById(id, root) as FloatingActionButton?
            if (addButton != null) {
                // The root is cast only after the first two children are found, and a root that is
                // not a FrameLayout throws ClassCastException here.
                val rootView = root as FrameLayout
                val pricesView = ViewUtils.findChildViewById(
                    R.id.fragment_wholesale_prices_recycler_view_prices,
                    root
                ) as RecyclerView?
                if (pricesView != null) {
                    return FormatsAndUnitsProxy(rootView, cardList, addButton, pricesView)
                }
                id = R.id.fragment_wholesale_prices_recycler_view_prices
            }
        }
        // getResourceName turns the tracked ID into its resource name for the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(viewBinding: FormatsAndUnitsProxy) {
        addPriceButton.setOnClickListener {
            presenter.openPriceCreation()
        }
    }

    override fun setupData(savedInstanceState: Bundle?, viewBinding: FormatsAndUnitsProxy) {
        // The progress item is inflated with the menu but hidden at once, and showLoading and
        // hideLoading toggle it later.
        cardWidget.run {
            inflateNavigationMenu(
                R.menu.menu_value_saving,
                R.id.menu_progress_bar_loading
            )
            setNavigationMenuItemVisible(
                menuItemId = R.id.menu_progress_bar_loading,
                isVisible = false
            )
            setOnBackClickListener(
                listener = BackPressedReference(this@WholesalePricesFragment)
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(getContext())
        InsetsUtils.applyInsets(addPriceButton)
    }

    fun onRelease() {
        presenter
            .errorHandler
            .release()
    }

    override fun onBecomeVisible() {
        presenter.attach(this)
    }

    override fun onBecomeHidden() {
        presenter.detach()
    }

    override fun getSelectedItemId(): Long {
        // requireArguments throws if the fragment has no arguments, and getLong returns 0 when the
        // key is absent.
        val productId = requireArguments().getLong("argument_product_id")
        return productId
    }

    override fun showItems(prices: List<WholesalePrice>) {
        // The constructor callback opens the details screen for the price id together with the
        // product id. It does nothing while the presenter has no view.
        adapter = WholesalePricesAdapter(prices) { id: Int ->
            presenter.view?.run {
                val productId = getSelectedItemId()
                NavigationHelper.getInstance()
                    .navigateTo(WholesalePriceDetailsFactory(id, productId))
            }
            Unit
        }.apply {
            // The presenter's inFlight flag lets only one removal start at a time, and a click
            // while it is true is ignored. The flag is set before loading is shown and removeItem
            // runs, and it is not cleared here.
            onRowClick = { id: Int ->
                val inFlight = presenter.inFlight
                if (!inFlight.state.get()) {
                    inFlight.state.set(true)
                    presenter
                        .view
                        ?.showLoading()
                    presenter
                        .repository
                        .removeItem(id)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    override fun showLoading() {
        cardWidget
            .setNavigationMenuItemVisible(
                R.id.menu_progress_bar_loading,
                true
            )
    }

    override fun hideLoading() {
        cardWidget
            .setNavigationMenuItemVisible(
                R.id.menu_progress_bar_loading,
                false
            )
    }

    override fun showEmpty() {
        // An empty list still gets a fresh adapter, which clears the rows shown before.
        showItems(emptyList())
    }

    fun showNetworkError() {
        i_2.showMessageText(
            ResourceStrings.getString(R.string.error_network_absent)
        )
    }
}
