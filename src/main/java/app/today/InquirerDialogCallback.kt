/*
 * Lets the rate dialog presenter drive the fragment's inquirer dialog view: asking for the view
 * makes it visible and returns it, and finishing hides it.
 */
package app.today

import android.view.View
import views.ViewUtils
import com.ecwid.android.ui.dashboard.rate.InquirerDialogView
import com.ecwid.android.ui.dashboard.rate.RateDialogPresenter
import com.ecwid.android.ui.dashboard.today.TodayFragment

internal class InquirerDialogCallback(
    private val fragment: TodayFragment,
) : RateDialogPresenter.RateDialogListener {
    override fun onFinished() {
        ViewUtils.hide(fragment.inquirerDialog)
    }

    /**
     * The return type allows null, so callers must handle a fragment that has no dialog view.
     */
    override fun getInquirerDialog(): InquirerDialogView? {
        ViewUtils.setVisibility(View.VISIBLE, fragment.inquirerDialog)
        return fragment.inquirerDialog
    }
}
