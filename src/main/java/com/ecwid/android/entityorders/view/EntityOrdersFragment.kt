/*
 * Shows the orders tied to one customer or discount coupon in a list. The entity id and type come
 * from the arguments built by newInstance. Each time the fragment becomes visible, it picks a
 * paging data source for that type, binds it to the adapter, hands it to the order-updates
 * presenter and refreshes it. The presenter is registered on the default EventBus while the
 * fragment is visible and is reset when it is hidden.
 */
package com.ecwid.android.entityorders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentEntityOrdersListBinding
import insets.applyInsets
import app.customers.CustomersSync
import app.coupon4.DiscountCouponPresenter
import app.navigation4.NavigationHelper
import app.orders4.OrderUpdatesPresenter
import customers.segment.CustomerSegment as OrdersEntityType
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import app.search.paging.DataSource
import app.order4.Order
import org.greenrobot.eventbus.EventBus
import orderlist.EntityOrdersAdapter
import orderlist.AdapterRefresher
import orderlist.OnRetryAction
import orderlist.OrderClickHandler
import orderlist.OrderListState
import arguments.LongArgumentDelegate
import arguments.ArgumentPropertyDelegate
class EntityOrdersFragment : BaseViewBindingFragmentTemplate<FragmentEntityOrdersListBinding>(), OrderListState {
    companion object {
        const val ENTITY_TYPE = "entity_type"
        const val ENTITY_ID = "entity_id"

        /**
         * entityType must exactly match a constant name of the segment enum. Reading it back goes
         * through valueOf, which throws IllegalArgumentException for any other string.
         */
        fun newInstance(entityId: Long, entityType: String) = EntityOrdersFragment().apply {
            arguments = Bundle().apply {
                putLong(ENTITY_ID, entityId)
                putString(ENTITY_TYPE, entityType)
            }
        }

    }

    /**
     * Falls back to 0 when the argument is absent.
     */
    var entityIdArg by LongArgumentDelegate(ENTITY_ID, 0L)
    /**
     * These two overrides expose the fragment arguments through the OrderListState contract.
     */
    override val customerId: Long get() = entityIdArg
    override val orderType: OrdersEntityType? get() = entityTypeArg
    var entityTypeArg by ArgumentPropertyDelegate(
        key = ENTITY_TYPE,
        initial = OrdersEntityType.UNDEFINED,
        converter = OrdersEntityType::valueOf,
    )
    lateinit var recyclerView: RecyclerView
    val adapter: EntityOrdersAdapter = EntityOrdersAdapter()
    private val orderUpdatesPresenter = OrderUpdatesPresenter()

    override fun initViews() {
        orderUpdatesPresenter.disposables.clear()
        NavigationHelper.navigateBack()
    }

    override fun onBecomeVisible() {
        orderUpdatesPresenter.view = this
        EventBus.getDefault().register(orderUpdatesPresenter)

        val entityId = entityIdArg
        // The when covers all three constants. UNDEFINED yields null, so the adapter keeps
        // whatever items it already had, the presenter's source is set to null and nothing is
        // refreshed.
        val orderUpdates: DataSource<Order>? = when (entityTypeArg) {
            OrdersEntityType.CUSTOMER ->
                CustomersSync.getDetailsSource(entityId)

            OrdersEntityType.DISCOUNT_COUPON ->
                DiscountCouponPresenter.Holder.INSTANCE.getCouponObservable(entityId)

            OrdersEntityType.UNDEFINED -> null
        }
        orderUpdates?.let {
            setDataSource(orderUpdates)
        }
        orderUpdatesPresenter.orderUpdates = orderUpdates
        // Refresh runs last, so the AdapterRefresher listener attached in setDataSource is already
        // in place before loading starts.
        orderUpdates?.refresh()
    }

    override fun onBecomeHidden() {
        orderUpdatesPresenter.reset()
    }

    override fun bindViews(binding: FragmentEntityOrdersListBinding) {
        // recyclerView is lateinit, and setupRecyclerView reads it, so that step throws
        // UninitializedPropertyAccessException unless bindViews has run first.
        recyclerView = binding.fragmentEntityOrdersListRecyclerView
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEntityOrdersListBinding = FragmentEntityOrdersListBinding
        .inflate(inflater, container, false)

    override fun setupListeners(binding: FragmentEntityOrdersListBinding) {
        // Item clicks go to the same presenter that receives order updates.
        val clickHandler = OrderClickHandler(orderUpdatesPresenter)
        adapter.itemClickListener = clickHandler

        val retryAction = OnRetryAction(fragment = this)
        binding.widget.setOnBackClickListener(retryAction)
    }

    override fun setupRecyclerView(savedInstanceState: Bundle?, binding: FragmentEntityOrdersListBinding) {
        val context = recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.applyInsets()
    }

    /**
     * Each call makes a fresh AdapterRefresher the source's search listener and uses the source
     * itself as the adapter's item list.
     */
    fun setDataSource(dataSource: DataSource<Order>) {
        val adapterRefresher = AdapterRefresher(fragment = this)
        dataSource.setSearchListener(adapterRefresher)
        adapter.items = dataSource
    }
}
