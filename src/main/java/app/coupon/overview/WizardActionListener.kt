package app.coupon.overview

import android.view.View
import app.navigation2.CurrencySelectScreen
import app.navigation4.NavigationHelper
import app.product.model.ProductOptionType
import app.product.options.ProductOptionInputType
import app.productoption2.ProductOptionPresenter
import app.shipping.ShippingRateType
import com.ecwid.android.reports.view.ReportPeriodDialog
import com.ecwid.android.ui.dashboard.wizard.viewelements.WizardView
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment
import com.ecwid.android.ui.product.shipping.shippingoption.ProductShippingOptionFragment
import com.myeshop.android.R

/**
 * A click group the shrinker merged (one class, a case per caller), written from its callers: [kind]
 * picks the action and the type [target] must have. The cases of the variation gallery (1) and the
 * coupon overview (0) are not written yet.
 */
class WizardActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // A preset period button of the reports period sheet.
            3 -> ReportPeriodDialog.onPeriodButtonClick(target as ReportPeriodDialog, v)
            // The wizard's top accent button runs the top action, then ignores taps for 500 ms.
            5 -> {
                (target as WizardView).topButtonAction?.invoke()
                v.isEnabled = false
                v.postDelayed({ v.isEnabled = true }, 500L)
            }
            // The currency row of the onboarding summary opens the currency list.
            6 -> NavigationHelper.getModalNavigator().navigateTo(CurrencySelectScreen())
            // The size row of the option creating screen creates a size option prefilled with the
            // size values array, as its style row does with the style values.
            8 -> (target as ProductOptionCreatingFragment).presenter.createOptionFromKind(
                ProductOptionInputType.SIZE,
                ProductOptionType.SIZE,
                ProductOptionPresenter.createOptionValues(R.array.option_size_values)
            )
            // The fixed rate row of the shipping option screen chooses the per-item fixed rate.
            9 -> (target as ProductShippingOptionFragment).presenter.selectRateType(ShippingRateType.FIXED_RATE_PER_ITEM)
        }
    }
}
