/*
 * Shows a bottom sheet with two billing-period options and a subscribe button whose label follows
 * the selected option's price. createBinding inflates the layout and checks that the expected
 * children exist, bindViews copies the views into fields, onBindingReady installs the listeners,
 * and onBindingCreated preselects an option, fills both options from argPlanPrice and sets the
 * button text. The lateinit fields are written only in bindViews, so the later callbacks and
 * updateSubscribeButton depend on it having run first.
 */
package com.ecwid.android.features.inapps.impl.period

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ecwid.android.features.inapps.impl.main.InAppsFragment
import com.ecwid.android.features.inapps.impl.view.InAppsPlanOptionView
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.ecwid.android.uikit.widgets.BottomSheetThumbView
import com.google.android.material.button.MaterialButton
import inapps.InAppsPlansBinding
import app.orderformat.AppFormatters
import inapps.resources.IdResources
import inapps.resources.LayoutResources
import app.categorydetails.MainActionClickListener
import app.inapps.PeriodOptionSelectedHandler
import app.inapps.PlanPriceArgCodec
import app.billing2.PlanPrice
import app.resources.StringIds
import app.account2.ResourceStrings
import app.util2.BaseStateViewModel
import views.ViewUtils

class InAppsPeriodBottomSheetFragment :
    BottomSheetViewBindingFragment<InAppsPlansBinding>() {

    internal lateinit var monthOptionView: InAppsPlanOptionView
    private lateinit var yearOptionView: InAppsPlanOptionView
    internal lateinit var planOptionViews: List<InAppsPlanOptionView>
    private lateinit var subscribeButton: MaterialButton

    /**
     * Resolved lazily from the activity's ViewModelProvider, so it is shared across that
     * activity's scope. It must not be read before the fragment is attached, because
     * requireActivity throws then.
     */
    val viewModel: BaseStateViewModel<Boolean> by lazy {
        ViewModelProvider(requireActivity()).get(InAppsFragment.ShownFlagSubject::class.java)
    }

    internal var argPlanPrice: PlanPrice? by PlanPriceArgCodec()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InAppsPlansBinding {
        val rootView = inflater.inflate(
            LayoutResources.fragment_bottom_sheet_period, container, false
        )

        val firstPlanOptionView: InAppsPlanOptionView =
            ViewUtils.findChild<InAppsPlanOptionView>(IdResources.fragment_bottom_sheet_period_month_option_view, rootView)
                ?: missingRequiredView(rootView, IdResources.fragment_bottom_sheet_period_month_option_view)
        val purchaseButton: MaterialButton =
            ViewUtils.findChild<MaterialButton>(IdResources.fragment_bottom_sheet_period_subscribe_button, rootView)
                ?: missingRequiredView(rootView, IdResources.fragment_bottom_sheet_period_subscribe_button)
        // The thumb and title lookups keep no result; they only make inflation fail if either
        // child is missing.
        ViewUtils.findChild<BottomSheetThumbView>(IdResources.fragment_bottom_sheet_period_thumb, rootView)
            ?: missingRequiredView(rootView, IdResources.fragment_bottom_sheet_period_thumb)
        ViewUtils.findChild<TextView>(IdResources.fragment_bottom_sheet_period_title_text_view, rootView)
            ?: missingRequiredView(rootView, IdResources.fragment_bottom_sheet_period_title_text_view)
        val secondPlanOptionView: InAppsPlanOptionView =
            ViewUtils.findChild<InAppsPlanOptionView>(IdResources.fragment_bottom_sheet_period_year_option_view, rootView)
                ?: missingRequiredView(rootView, IdResources.fragment_bottom_sheet_period_year_option_view)

        // The cast throws ClassCastException unless the inflated root is a ConstraintLayout.
        return InAppsPlansBinding(
            rootView as ConstraintLayout,
            firstPlanOptionView,
            purchaseButton,
            secondPlanOptionView
        )
    }

    override fun bindViews(binding: InAppsPlansBinding) {
        // monthOptionView takes the binding's secondPlanOption and yearOptionView takes its
        // firstPlanOption; planOptionViews keeps them in that order, which is the order
        // updateSubscribeButton searches.
        monthOptionView = binding.secondPlanOption
        yearOptionView = binding.firstPlanOption

        planOptionViews = listOf(
            monthOptionView,
            yearOptionView
        )

        subscribeButton = binding.purchaseButton
    }

    override fun onBindingReady(binding: InAppsPlansBinding) {
        // Each option gets its own PeriodOptionSelectedHandler bound to this fragment.
        planOptionViews.forEach { optionView -> optionView.onSelected = PeriodOptionSelectedHandler(this) }
        subscribeButton.setOnClickListener(MainActionClickListener(this, 3))
    }

    override fun onBindingCreated(savedInstanceState: Bundle?, binding: InAppsPlansBinding) {
        // Because monthOptionView is the first entry of planOptionViews, selecting it here makes
        // updateSubscribeButton below pick it.
        monthOptionView.isSelected = true

        val planPrice = argPlanPrice

        // Without argPlanPrice, neither option receives a planOption here, so the button label
        // relies on whatever planOption the views already carry.
        if (planPrice != null) {
            val priceFormatter = AppFormatters.euroFormatter

            // monthOptionView gets the yearly price, the annual period label and a discount hint
            // built from yearlyDiscount; every amount is formatted with planPrice.currency through
            // euroFormatter.
            monthOptionView.planOption = InAppsPlanOptionView.PlanOption(
                price = priceFormatter.format(planPrice.yearly, planPrice.currency),
                billingPeriod = ResourceStrings.getStringRes(StringIds.Billing_Plans_ChoosePeriod_Annual),
                priceHint = ResourceStrings.formatWithPairs(StringIds.Billing_Plans_ChoosePeriod_Discount,
                        "amount" to priceFormatter.format(
                            planPrice.yearlyDiscount, planPrice.currency)
                    )
            )

            // yearOptionView gets the monthly price, the monthly period label and a hint built
            // from yearlyTotal.
            yearOptionView.planOption = InAppsPlanOptionView.PlanOption(
                price = priceFormatter.format(planPrice.monthly, planPrice.currency),
                billingPeriod = ResourceStrings.getStringRes(StringIds.Billing_Plans_ChoosePeriod_Monthly),
                priceHint = ResourceStrings.formatWithPairs(StringIds.Billing_Plans_ChoosePeriod_AnnualPrice,
                    "amount" to priceFormatter.format(
                        planPrice.yearlyTotal, planPrice.currency)
                )
            )
        }

        updateSubscribeButton()
    }

    /**
     * Takes the first selected entry of planOptionViews; if none is selected or it has no
     * planOption, the label keeps its previous text. For example, a selected option priced "10.00"
     * puts "10.00" into the amount placeholder.
     */
    fun updateSubscribeButton() {
        val preferredPlanOption = planOptionViews.find { optionView -> optionView.isSelected }
            ?.planOption ?: return


        subscribeButton.text = ResourceStrings.formatWithPairs(StringIds.Billing_Plans_Subscribe_Button,
            "amount" to preferredPlanOption.price)
    }

    /**
     * The message names the missing ID through the root view's resources; returning Nothing keeps
     * the lookups above non-null.
     */
    private fun missingRequiredView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    companion object {}
}
