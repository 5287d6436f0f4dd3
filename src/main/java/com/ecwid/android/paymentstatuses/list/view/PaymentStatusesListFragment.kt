/*
 * Shows the payment statuses of one order as a list inside a card-list widget and lets the user
 * pick one. The fragment builds its view binding by hand from the inflated layout, then connects
 * the adapter's status clicks to an OrderPaymentStatusPresenter. When the fragment becomes visible
 * it attaches itself as the presenter's view, registers the presenter on the default EventBus and
 * asks OrdersModel to load details for the order id taken from the arguments. The
 * PaymentStatusesView overrides update the adapter, the progress bar and error messages from
 * outside. Hiding the fragment resets the presenter.
 */
package com.ecwid.android.paymentstatuses.list.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import app.orders2.OrdersModel
import databinding.PaymentStatusesBinding
import app.navigation4.NavigationHelper
import app.orderdetails.OrderPaymentStatusPresenter
import paymentstatus.BackPressedFunction
import paymentstatus.PaymentStatusAdapter
import paymentstatus.PaymentStatusClickFunction
import paymentstatus.PaymentStatusesView
import posting.StatusesPostRunnable
import views.ViewUtils

class PaymentStatusesListFragment : BaseViewBindingFragmentTemplate<androidx.viewbinding.ViewBinding>(), PaymentStatusesView {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The presenter and adapter are created once per fragment instance, so they outlive view
     * recreation, while the view fields below are reassigned by every bindViewBinding call.
     */
    val presenter = OrderPaymentStatusPresenter()
    val adapter : PaymentStatusAdapter = PaymentStatusAdapter()

    /**
     * Set only in bindViewBinding; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardListWidget: CardListWidget
    lateinit var statusesList: RecyclerView

    override fun initViews() {
        presenter.disposables.clear()
        NavigationHelper.instance.navigateBack()
    }

    override fun onBecomeVisible() {
        // The view is assigned before the presenter is registered and before the load starts, so
        // it is already in place when results come back.
        presenter.view = this
        org.greenrobot.eventbus.EventBus.getDefault().register(presenter)
        // getOrderId returns an empty string when the argument is absent, and requireArguments
        // throws if the fragment has no arguments at all.
        val orderId = getOrderId()
        OrdersModel.loadOrderDetails(orderId)
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun bindViewBinding(binding: androidx.viewbinding.ViewBinding) {
        val binding: PaymentStatusesBinding = binding as PaymentStatusesBinding
        cardListWidget = binding.fragmentOrderStatusesCardlistwidget
        statusesList = binding.orderStatusesList
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): androidx.viewbinding.ViewBinding {
        // Each required child is looked up in turn, and missingId records which lookup failed so
        // the exception names that view; for example, if the widget is found but the list is not,
        // the message names order_statuses_list.
        val view = inflater.inflate(R.layout.fragment_order_payment_statuses, container, false)
        var missingId = R.id.fragment_order_statuses_cardlistwidget
        val widget = ViewUtils.findChildViewById(R.id.fragment_order_statuses_cardlistwidget, view) as CardListWidget?
        if (widget != null) {
            // The layout root must be a FrameLayout, because the cast throws otherwise.
            val layout = view as FrameLayout
            val list = ViewUtils.findChildViewById(R.id.order_statuses_list, view) as RecyclerView?
            if (list != null) {
                return PaymentStatusesBinding(layout, widget, list)
            }
            missingId = R.id.order_statuses_list
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(binding: androidx.viewbinding.ViewBinding) {
        adapter.onStatusClick = PaymentStatusClickFunction(presenter)

        cardListWidget.setOnBackClickListener(
            BackPressedFunction(
                this
            )
        )
    }

    override fun setupData(
        savedInstanceState: Bundle?,
        binding: androidx.viewbinding.ViewBinding,
    ) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        statusesList.layoutManager = layoutManager
        statusesList.adapter = adapter
    }

    override fun showStatuses(statuses: List<PaymentStatus>?, selectedStatus: PaymentStatus?) {
        adapter.statuses = statuses
        adapter.selectedStatus = selectedStatus
        // The alternate layout is used when at least one status is Custom; a null list counts as
        // empty and gives false, while [a built-in status, a Custom status] gives true.
        adapter.alternateLayout = statuses.orEmpty().any { it is PaymentStatus.Custom }
        adapter.notifyDataSetChanged()
        // post runs StatusesPostRunnable on the main thread after the current message, so it runs
        // once this method has returned.
        cardListWidget.post(StatusesPostRunnable(this, 1))
    }

    override fun showEmptyState() {
        cardListWidget.hideHorizontalProgressBar()
    }

    override fun hideLoading() {
        cardListWidget.showHorizontalProgressBar()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showLoading() {
        adapter.notifyDataSetChanged()
    }

    override fun getOrderId(): String {
        // Missing "order_id_arg" yields an empty string, which is still passed on to the order
        // load.
        return requireArguments().getString("order_id_arg", "")
    }

    override fun showError(message: String?) {
        // A null message is shown as empty text.
        androidx.activity.result.i_2.showMessageText(message.orEmpty())
    }
}
