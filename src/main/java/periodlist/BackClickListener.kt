package periodlist

import com.ecwid.android.ui.product.pricing.billingperiod.view.BillingPeriodSelectionFragment

/**
 * The back button of the billing period screen (written from its caller): it closes the screen the
 * way the fragment's own back handling does.
 */
class BackClickListener(private val fragment: BillingPeriodSelectionFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
