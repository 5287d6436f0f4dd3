package listeners

import android.view.View
import androidx.fragment.app.Fragment
import com.ecwid.android.reports.view.ReportPeriodDialog

/**
 * A click group (one class, a case per caller), written from its caller: case 7 is the period
 * button of the store statistics screen, which opens the period sheet with the screen as its
 * target, as the reports screens do.
 */
class PeriodButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            7 -> {
                val fragment = target as Fragment
                // No sheet is shown while the fragment has no fragment manager.
                fragment.fragmentManager?.let { fm ->
                    ReportPeriodDialog().apply {
                        setTargetFragment(fragment, 1)
                        show(fm, "ReportPeriodDialog")
                    }
                }
            }
        }
    }
}
