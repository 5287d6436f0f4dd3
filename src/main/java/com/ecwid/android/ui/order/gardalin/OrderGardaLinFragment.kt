/*
 * Shows an order and its customer in a RecyclerView, using rows 0 and 1 for them, next to a paged
 * list of orders that comes from a SearchPager. On becoming visible, the fragment attaches itself
 * to GardaLinPresenter and copies the order id from the arguments into the state. It then binds
 * the presenter's order pager if there is one, registers the presenter on EventBus, and asks
 * OrdersModel to load the order when the state holds none. renderState pushes each new state into
 * GardaLinAdapter and refreshes only the header rows that changed, while the pager's listener
 * refreshes the whole list. Becoming hidden resets the presenter.
 */
package com.ecwid.android.ui.order.gardalin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import app.gardalin.BackPressedFunction
import app.gardalin.CallClickFunction
import app.gardalin.CustomerNameLongClickFunction
import app.gardalin.GardaLinAdapter
import app.gardalin.EmailAddressLongClickFunction
import app.gardalin.EmailClickFunction
import app.gardalin.MessageClickFunction
import app.gardalin.OrderClickFunction
import app.gardalin.GardaLinPresenter
import app.gardalin.OrderGardaLinState
import app.gardalin.OrderGardaLinView
import app.gardalin.PhoneNumberLongClickFunction
import databinding.OrderCustomerPreviewBinding
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.EventBus
import app.order4.Order
import app.orders2.OrdersModel
import app.search.SearchPager
import app.search.paging.SearchListener
import views.findChildViewById

/**
 * Screen showing an order's customer and a paged list of orders, driven by
 * OrderGardaLinPresenter.
 */
internal class OrderGardaLinFragment :
    BaseViewBindingFragmentTemplate<OrderCustomerPreviewBinding>(), OrderGardaLinView {

    private val presenter = GardaLinPresenter()
    private val listAdapter: GardaLinAdapter = GardaLinAdapter()

    private lateinit var recyclerView: RecyclerView
    private lateinit var cardListWidget: CardListWidget

    /** Rendering */
    override fun renderState(state: OrderGardaLinState) {
        // An equal state is skipped. For the first state, oldState is null, so a row refreshes
        // only if its value is non-null; for example, a first state with an order but no customer
        // refreshes only row 0.
        if (listAdapter.content != state) {
            val oldState = listAdapter.content
            listAdapter.content = state
            // refresh only the rows whose data changed
            if (oldState?.order != state.order) {
                listAdapter.notifyItemChanged(0)
            }
            if (oldState?.customer != state.customer) {
                listAdapter.notifyItemChanged(1)
            }
        }
    }

    override fun bindViewBinding(binding: OrderCustomerPreviewBinding) {
        cardListWidget = binding.cardListWidget
        recyclerView = binding.recyclerView
    }

    override fun initViews() {
        NavigationHelper.navigateBack()
    }

    override fun setupListeners(binding: OrderCustomerPreviewBinding) {
        cardListWidget.setOnBackClickListener(BackPressedFunction(this))
        listAdapter.onCustomerInfoTapped  = EmailClickFunction(presenter)
        listAdapter.onCustomerOrdersTapped  = CallClickFunction(presenter)
        listAdapter.onCustomerOrderTapped  = MessageClickFunction(presenter)
        listAdapter.onCustomerNameLongClick  = CustomerNameLongClickFunction(presenter)
        listAdapter.onPhoneNumberLongClick  = PhoneNumberLongClickFunction(presenter)
        listAdapter.onEmailAddressLongClick  = EmailAddressLongClickFunction(presenter)
        listAdapter.onOrderClick = OrderClickFunction(presenter)
    }

    override fun onBecomeVisible() {
        presenter.apply {
            view = this@OrderGardaLinFragment
            // copy keeps every other field of the current state and replaces only orderId from the
            // arguments.
            state = state.copy(orderId = orderId)
            // With no order pager on the presenter, nothing is bound here.
            orderPublisher?.let { this@OrderGardaLinFragment.bindOrders(it) }
            EventBus.getDefault().register(this)

            // The load is requested only while the state has no order, so returning to a screen
            // that already has one skips it.
            if (state.order == null) OrdersModel.loadOrderDetails(state.orderId)
        }
    }

    val orderId: String
        get() = requireArguments().getString(ARG_ORDER_ID, "")

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun setupRecyclerView(savedInstanceState: Bundle?, binding: OrderCustomerPreviewBinding) {
        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = listAdapter
    }

    private var adapter: SearchPager<Order, *>? = null
    override fun bindOrders(orders: SearchPager<Order, *>) {
        // Binding the same pager again returns early, so it never gets a second listener or a
        // second full refresh.
        if (adapter == orders) return
        adapter = orders
        orders.addListener(object : SearchListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onEnd() {
                listAdapter.notifyDataSetChanged()
            }

            override fun onStart() {
                // A new search jumps to the top, then refreshes the list just as onEnd does.
                recyclerView.scrollToPosition(0)
                onEnd()
            }

        })
        // The adapter reads the pager directly, so later pages show up through the listener's full
        // refreshes.
        listAdapter.items = orders
        listAdapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        i_2.showMessage(R.string.product_action_response_info)
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"

        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderCustomerPreviewBinding {
        val view = inflater.inflate(R.layout.fragment_order_customer_preview, container, false)
        // The root must be a CardListWidget. It serves as both the binding root and the card
        // widget.
        val widget = view as CardListWidget
        val list = findChildViewById(R.id.fragment_order_customer_preview_list_customer_orders, view) as RecyclerView?
        if (list == null) {
            val resourceName = view.resources
                .getResourceName(R.id.fragment_order_customer_preview_list_customer_orders)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return OrderCustomerPreviewBinding(widget, widget, list)
    }
}
