package app.coupon.overview

import android.view.View
import app.navigation2.CurrencySelectScreen
import app.navigation4.NavigationHelper
import com.ecwid.android.reports.view.ReportPeriodDialog
import com.ecwid.android.ui.dashboard.wizard.viewelements.WizardView

/**
 * A click group the shrinker merged (written from its callers): [kind] picks the action and the
 * type [target] must have.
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
            else -> NavigationHelper.getModalNavigator().navigateTo(CurrencySelectScreen())
        }
    }
}
