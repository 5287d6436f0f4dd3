/*
 * Renders the plan details page from view model state while the fragment is at least started.
 * collect() hands each started period to a new PlanDetailsCollectorBlock, which feeds
 * viewModel.events into PlanDataCollector. For a PlanDataLoaded state the collector sets the
 * monthly price, chooses either the viewed plan's features or the features lost by downgrading,
 * and refreshes the adapter only when something changed. It then sets the summary text, the ribbon
 * and renewing hint, and the bottom button title.
 */
package app.inapps.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.account.settings2.AccountSettings.PricingPlanType
import app.account2.ResourceStrings
import app.inapps.ui.PlanDetailsViewModel.PlanDetailsState
import views.ViewUtils
import app.orderformat.AppFormatters
import app.resources.StringIds
import com.ecwid.android.features.inapps.impl.plandetails.InAppsPlanDetailsFragment
import kotlinx.coroutines.flow.FlowCollector
import app.logging3.AppLog
import plans.PlanCatalog

class PlanDetailsStartedCollector(private val fragment: InAppsPlanDetailsFragment) {
    /**
     * repeatOnLifecycle cancels the block when the fragment drops below STARTED and runs it again
     * on the next start, so collection never outlives the visible page.
     */
    suspend fun collect() = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PlanDetailsCollectorBlock(fragment).collect()
    }

    class PlanDetailsCollectorBlock(private val fragment: InAppsPlanDetailsFragment) {
        /**
         * The return type is Nothing because collecting a SharedFlow never completes normally;
         * only cancellation ends it.
         */
        suspend fun collect(): Nothing = fragment.viewModel.events.collect(
            PlanDataCollector(fragment)
        )
    }

    class PlanDataCollector(private val fragment: InAppsPlanDetailsFragment) : FlowCollector<PlanDetailsState> {
        override suspend fun emit(value: PlanDetailsState) {
            // Any state other than PlanDataLoaded is ignored.
            if (value is PlanDetailsState.PlanDataLoaded) {
                val plansPrices = value.plansPrices
                // A null price map, a missing key or a null entry all hide the price text.
                val selectedPlanPrice = plansPrices?.get(fragment.argAccountPlan)
                ViewUtils.setVisible(fragment.priceTextView, selectedPlanPrice != null)
                if (selectedPlanPrice != null) {
                    val amountFormatted = AppFormatters.euroFormatter.format(selectedPlanPrice.monthly, selectedPlanPrice.currency)
                    fragment.priceTextView.text = ResourceStrings.formatWithPairs(StringIds.Billing_Plans_Details_Cost, "amount" to amountFormatted)
                }
                val accountPlan = value.accountPlan
                if (accountPlan != null) {
                    // isDowngrade is exactly the result of isHigherTier(accountPlan, viewed plan),
                    // and it drives the feature list, the summary and the adapter's unavailable
                    // flag.
                    val isDowngrade = PlanCatalog.isHigherTier(accountPlan, fragment.argAccountPlan)
                    val features = if (!isDowngrade) PlanCatalog.getFeatures(fragment.argAccountPlan) else {
                        val viewedPlan = fragment.argAccountPlan
                        val plans = PlanCatalog.plans
                        // indexOf returns -1 for a plan missing from the catalog; mapping that to
                        // null makes lostPlans empty instead of slicing with a bad index.
                        val viewedIndex = plans.indexOf(viewedPlan).takeIf { it != -1 }
                        val accountIndex = plans.indexOf(accountPlan).takeIf { it != -1 }
                        // Plans above the viewed one, up to and including the account plan
                        val lostPlans = if (viewedIndex != null && accountIndex != null) {
                            // With plans [A, B, C, D], viewed B at index 1 and account D at index
                            // 3, this is subList(2, 4), giving [C, D].
                            plans.subList(viewedIndex + 1, accountIndex + 1)
                        } else {
                            emptyList()
                        }
                        // An empty result is only reported; the page still shows an empty feature
                        // list.
                        if (lostPlans.isEmpty()) {
                            AppLog.report(
                                PlanCatalog.LOG_TAG,
                                "Lost features list requested for downgrade from $accountPlan to $viewedPlan" +
                                        " but the final list is empty. Please check and fix."
                            )
                        }
                        // Reversing puts the highest lost plan first, so [C, D] lists D's features
                        // then C's. Summary rows for lower tiers are dropped because each lost
                        // tier is listed in full.
                        lostPlans.reversed()
                            .map { PlanCatalog.getFeatures(it) }
                            .flatten()
                            .filter { !it.isLowerTiersSummary }
                    }
                    fragment.planDetailsAdapter.apply {
                        // Tracking changes lets a replayed identical state skip
                        // notifyDataSetChanged; features are compared by equality.
                        var changed = false
                        if (this.features != features) {
                            this.features = features
                            changed = true
                        }
                        if (showAsUnavailable != isDowngrade) {
                            showAsUnavailable = isDowngrade
                            changed = true
                        }
                        if (changed) {
                            notifyDataSetChanged()
                        }
                    }
                    fragment.featuresSummaryTextView.text = if (isDowngrade) ResourceStrings.getStringRes(StringIds.Billing_Plans_Downgrade_UnavailableFeatures) else {
                        PlanCatalog.getDescription(fragment.argAccountPlan)
                    }

                    val isCurrentPlan = accountPlan == fragment.argAccountPlan
                    // The renewing hint shows only on the BUSINESS page when it is not the account
                    // plan and isHigherTier(accountPlan, BUSINESS) is false.
                    val isCancelButUpdate = !isCurrentPlan
                            && fragment.argAccountPlan == PricingPlanType.BUSINESS
                            && !PlanCatalog.isHigherTier(accountPlan, fragment.argAccountPlan)
                    ViewUtils.setVisible(fragment.ribbonBestTextView, isCurrentPlan)
                    ViewUtils.setVisible(fragment.renewingHintTextView, isCancelButUpdate)

                    // Cases are checked in order: a null title hides the button, the account
                    // plan's own page offers managing, and any other plan offers a downgrade named
                    // after it.
                    val buttonTitle = when {
                        PlanCatalog.isHigherTier(fragment.argAccountPlan, accountPlan) -> null
                        fragment.argAccountPlan == accountPlan -> ResourceStrings.getStringRes(StringIds.Billing_Plans_ManageSubscription_Button)
                        else -> ResourceStrings.formatWithPairs(StringIds.Billing_Plans_Downgrade_Button, "planName" to PlanCatalog.getPlanName(fragment.argAccountPlan))
                    }
                    // When the title is null the button is hidden and its old text is left as it
                    // was.
                    ViewUtils.setVisibleOrInvisible(fragment.bottomButton, buttonTitle != null)
                    if (buttonTitle != null) {
                        fragment.bottomButton.text = buttonTitle
                    }
                }
            }
        }

    }
}
