/*
 * Shows a searchable, pull-to-refresh list of archived orders with a done button. The binding is
 * built by hand from the inflated layout, and bindViews copies its views into lateinit fields that
 * listener and view setup then read. The presenter and adapter are created with the fragment. Each
 * time the fragment becomes visible, the presenter is pointed at the archivedOrders source and
 * refreshes it, and the adapter is given that same source. The presenter is then registered on the
 * default EventBus, and presenter.unregister() is called when the fragment is hidden.
 */
package com.ecwid.android.ui.selection2.view.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.catalog.click.SecondaryClickListener
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import databinding.OrderSelectBinding
import org.greenrobot.eventbus.EventBus
import app.dialog2.KeyboardHandler
import app.dialog2.VoiceSearchLauncher
import views.ViewUtils
import app.camera.LimitTypeListenerHolder
import app.navigation4.NavigationHelper
import app.order.select.HideKeyboardRef
import app.order.select.ListRefresh
import app.order.select.OrderCheckedPredicate
import app.order.select.OrderListRefresher
import app.order.select.OrderSelectAdapter
import app.order.select.ResetAction
import app.order.select.SearchCloseRef
import app.order.select.SearchTextChangedRef
import app.order.select.SelectionToggle
import app.order.select.VoiceClickRef
import selection.OrderSelectPresenter
import presenter.PresenterClearListener
import views.UiUtils

class OrderSelectFragment : BaseViewBindingFragmentTemplate<OrderSelectBinding>() {
    /**
     * Set in bindViews from the binding. Reading any of these five views before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ordersList: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var cardListWidget: CardListWidget
    lateinit var placeholder: ListPlaceholder
    lateinit var doneButton: MaterialButton

    /**
     * Assigned in onCreate. setupListeners passes it to HideKeyboardRef, so onCreate must run
     * before setupListeners.
     */
    lateinit var inputHelper: KeyboardHandler
    /**
     * Created with the fragment, not with its view, so the presenter and adapter outlive a
     * destroyed and recreated view.
     */
    val presenter = OrderSelectPresenter()
    val ordersAdapter = OrderSelectAdapter()
    /**
     * Built at construction with the fragment. Its result callback writes the spoken query into
     * the search toolbar and dereferences cardListWidget, so it must not fire before bindViews.
     */
    val searchController = VoiceSearchLauncher(this) { query ->
        cardListWidget.setSearchText(query, true)
    }

    override fun initViews() {
        NavigationHelper.navigateBack()
    }


    override fun onBecomeVisible() {
        with(presenter) {
            fragment = this@OrderSelectFragment
            searchPager = ordersModel.archivedOrders
            searchPager.apply {
                refresh()
                onClear = PresenterClearListener(this@with)
                addListener(OrderListRefresher(this@OrderSelectFragment))
            }
            with(ordersAdapter) {
                // The adapter's items and the presenter's searchPager are the same object, so both
                // work on one list.
                items = searchPager
                // notifyDataSetChanged redraws every row, since the whole item source was replaced
                // rather than single rows.
                notifyDataSetChanged()
            }
            // Inside with(presenter), this refers to the presenter, so the presenter, not the
            // fragment, becomes the EventBus subscriber.
            EventBus.getDefault().register(this)
        }
    }

    override fun onBecomeHidden() {
        presenter.unregister()
    }

    /**
     * Copies the binding's views into the lateinit fields. swipeRefreshContainer is stored as
     * swipeRefreshLayout and searchPlaceholder as placeholder.
     */
    override fun bindViews(binding: OrderSelectBinding) = with(binding) {
        this@OrderSelectFragment.ordersList = binding.ordersList
        this@OrderSelectFragment.swipeRefreshLayout = binding.swipeRefreshContainer
        this@OrderSelectFragment.cardListWidget = binding.cardListWidget
        this@OrderSelectFragment.placeholder = binding.searchPlaceholder
        this@OrderSelectFragment.doneButton = binding.doneButton
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): OrderSelectBinding {
        // attachToRoot is false, so the view takes layout params from the parent but is returned
        // unattached.
        val rootView = inflater.inflate(R.layout.f_order_select, group, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.fragment_order_select_button_widget_done
        // Views are looked up in a fixed order, and the first missing one stops the chain. For
        // example, if the done button exists but the card list widget does not, missingId stays at
        // fragment_order_select_cardlistwidget and that name goes into the exception.
        val button = UiUtils.findChildViewById(R.id.fragment_order_select_button_widget_done, rootView) as MaterialButton?
        if (button != null) {
            missingId = R.id.fragment_order_select_cardlistwidget
            val widget = UiUtils.findChildViewById(R.id.fragment_order_select_cardlistwidget, rootView) as CardListWidget?
            if (widget != null) {
                missingId = R.id.orders_list
                val list = UiUtils.findChildViewById(R.id.orders_list, rootView) as RecyclerView?
                if (list != null) {
                    missingId = R.id.search_placeholder
                    val searchPlaceholder = UiUtils.findChildViewById(R.id.search_placeholder, rootView) as ListPlaceholder?
                    if (searchPlaceholder != null) {
                        missingId = R.id.swipe_refresh_container
                        val refreshLayout = UiUtils.findChildViewById(R.id.swipe_refresh_container, rootView) as SwipeRefreshLayout?
                        if (refreshLayout != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type fails here with ClassCastException, not with the
                            // NullPointerException below.
                            return OrderSelectBinding(
                                rootView as ConstraintLayout,
                                button,
                                widget,
                                list,
                                searchPlaceholder,
                                refreshLayout,
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(binding: OrderSelectBinding) {
        // Listener objects hold the fragment or the presenter instead of lambdas.
        // OrderCheckedPredicate is given the presenter, so the adapter's checked test goes through
        // the presenter.
        ordersAdapter.onItemClick = SelectionToggle(this@OrderSelectFragment)
        ordersAdapter.isSelectedPredicate = OrderCheckedPredicate(presenter)
        cardListWidget.setOnBackClickListener(ResetAction(this@OrderSelectFragment))
        cardListWidget.setOnSearchClickListener(ListRefresh(this@OrderSelectFragment))
        cardListWidget.setSearchToolbarVoiceInputListener(VoiceClickRef(presenter))
        cardListWidget.setSearchToolbarCloseListener(SearchCloseRef(presenter))
        // Reads inputHelper, which is only set in onCreate.
        cardListWidget.setSearchToolbarOnDoneClickAction(HideKeyboardRef(inputHelper))
        cardListWidget.setSearchToolbarTextListener(SearchTextChangedRef(presenter))

        swipeRefreshLayout.setOnRefreshListener(LimitTypeListenerHolder(this@OrderSelectFragment, 5))
        doneButton.setOnClickListener(SecondaryClickListener(this@OrderSelectFragment, 13))
    }

    override fun setupViews(bundle: Bundle?, binding: OrderSelectBinding) {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the first item at the
        // top.
        val autoSizedLayoutManager = LinearLayoutManager(context, 1, false)
        ordersList.adapter = ordersAdapter
        ordersList.layoutManager = autoSizedLayoutManager
        cardListWidget.setTitle(R.string.order_select_title)
        cardListWidget.showSearchIcon()
        cardListWidget.setSearchToolbarHint(R.string.search_hint_orders)
        ViewUtils.applyInsets(doneButton)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        inputHelper = KeyboardHandler(requireActivity())
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
