/*
 * Shows a single-choice list of billing periods for one product and reports what happens on the
 * screen to the presenter taken from ClientHolder.client. The product id and the current period
 * come from fragment arguments. On first creation both are sent in a ViewCreated action, and the
 * list is filled with six fixed periods with the argument period marked. While the screen is
 * visible the fragment listens for state and messages: state toggles the card's progress bar, and
 * a CloseScreen message makes it send ScreenInitialized. cardList and periodList are lateinit, so
 * initViews(binding) has to run before setupListeners or setupData use them.
 */
package com.ecwid.android.ui.product.pricing.billingperiod.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.BillingPeriodSelectionBinding
import app.billing4.BillingPeriodSelectionState
import app.billing4.BillingPeriodUserAction
import app.billing4.ClientHolder
import app.billing4.ScreenEffect
import periodlist.SingleChoiceGroup
import belririo.MessageListener
import belririo.StateListener
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import arguments.LongArgumentDelegate
import arguments.EnumArgumentDelegate as ArgumentDelegate
import periodlist.BackClickListener
import periodlist.ItemClickListener
import app.report.period.ReportPeriod

class BillingPeriodSelectionFragment :
    BaseViewBindingFragmentTemplate<BillingPeriodSelectionBinding>(),
    StateListener<BillingPeriodSelectionState>,
    MessageListener<ScreenEffect> {

    var productId by LongArgumentDelegate(ARG_PRODUCT_ID, 0L)

    /**
     * The argument is parsed with ReportPeriod.valueOf, so it must hold an exact enum
     * constant name; any other string makes valueOf throw IllegalArgumentException.
     */
    var selectedPeriod by ArgumentDelegate(ARG_BILLING_PERIOD, ReportPeriod::valueOf)

    /**
     * Obtained from ClientHolder rather than built here, so every registration made with it has to
     * be undone in onBecomeHidden.
     */
    private val presenter = ClientHolder.client

    override fun initViews() {
        // Besides any call from the base template, onMessage calls this on CloseScreen, so a close
        // effect sends ScreenInitialized again.
        presenter.onAction(BillingPeriodUserAction.ScreenInitialized)
    }

    override fun onBecomeVisible() {
        // Registered only while visible; subscribe delivers onStateChanged and addListener
        // delivers onMessage.
        presenter.subscribe(this)
        presenter.addListener(this)
    }

    override fun onBecomeHidden() {
        // Mirrors onBecomeVisible exactly; dropping either call leaves the hidden fragment
        // registered with the presenter.
        presenter.unsubscribe(this)
        presenter.removeListener(this)
    }

    private lateinit var cardList: CardListWidget

    private lateinit var periodList: RecyclerView

    override fun initViews(binding: BillingPeriodSelectionBinding) {
        cardList = binding.cardList
        periodList = binding.periodList
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BillingPeriodSelectionBinding {
        return BillingPeriodSelectionBinding.inflate(inflater, container, false)
    }

    private val adapter = SingleChoiceGroup()

    override fun setupListeners(binding: BillingPeriodSelectionBinding) {
        // Back clicks go through a BackClickListener that holds this fragment.
        cardList.setOnBackClickListener(BackClickListener(this))

        // The adapter only holds the listener, and item clicks reach the fragment through
        // ItemClickListener.
        adapter.listener = (ItemClickListener(this))
    }

    override fun setupData(savedInstanceState: Bundle?, binding: BillingPeriodSelectionBinding) {

        // The initial action is only sent on first creation, not after a restore
        if (savedInstanceState == null) {
            // Reading selectedPeriod parses the argument here, so a bad period name throws at this
            // point.
            presenter.onAction(BillingPeriodUserAction.ViewCreated(productId, selectedPeriod))
        }

        periodList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@BillingPeriodSelectionFragment.adapter
        }

        // Every billing period offered for selection
        val allPeriods = listOf(
            ReportPeriod.DAILY,
            ReportPeriod.WEEKLY,
            ReportPeriod.BIWEEKLY,
            ReportPeriod.MONTHLY,
            ReportPeriod.QUARTERLY,
            ReportPeriod.ANNUALLY
        )

        // The selection is set before the items and the full refresh, so the first bind already
        // shows the mark.
        adapter.selected = selectedPeriod
        adapter.items = allPeriods
        adapter.notifyDataSetChanged()
    }

    override fun onStateChanged(state: BillingPeriodSelectionState) {

        // For example, isUpdating true shows the bar and false hides it, so each state fully sets
        // its visibility.
        if (state.isUpdating) {
            cardList.showHorizontalProgressBar()
        } else {
            cardList.hideHorizontalProgressBar()
        }
    }

    override fun onMessage(screenEffect: ScreenEffect) {

        // Every other effect type is ignored.
        if (screenEffect is ScreenEffect.CloseScreen) {
            initViews()
        }
    }

    companion object {

        private const val ARG_PRODUCT_ID = "product_id"

        private const val ARG_BILLING_PERIOD = "billing_period"
    }
}
