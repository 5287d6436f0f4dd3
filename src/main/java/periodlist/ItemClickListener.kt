package periodlist

import app.billing4.BillingPeriodUserAction
import app.billing4.ClientHolder
import app.report.period.ReportPeriod
import com.ecwid.android.ui.product.pricing.billingperiod.view.BillingPeriodSelectionFragment

/**
 * A tap on a billing period row of [fragment] (written from its caller): the chosen period goes to
 * the screen's store, the shared one the fragment itself sends its actions to.
 */
class ItemClickListener(private val fragment: BillingPeriodSelectionFragment) : (ReportPeriod) -> Unit {
    override fun invoke(period: ReportPeriod) {
        ClientHolder.client.onAction(BillingPeriodUserAction.NewBillingPeriodSelected(period))
    }
}
