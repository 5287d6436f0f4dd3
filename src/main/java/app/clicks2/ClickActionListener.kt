package app.clicks2

import android.view.View
import com.ecwid.android.reports.view.ReportPeriodDialog

/**
 * A click group the shrinker merged (written from its caller): the "custom" button of the reports
 * period sheet asks its listener for a custom period, then closes the sheet.
 */
class ClickActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = target as ReportPeriodDialog
        dialog.listener?.onCustomPeriodRequested()
        dialog.dialog?.dismiss()
    }
}
