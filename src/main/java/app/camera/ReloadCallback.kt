package app.camera

import androidx.lifecycle.Observer
import com.ecwid.android.reports.view.TimeRangeSelectionFragment

/** Shows each new end date label of a time range fragment in its "to" block. */
class ReloadCallback(private val fragment: TimeRangeSelectionFragment, private val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.toDateBlock.updateValue(value, null)
    }
}
