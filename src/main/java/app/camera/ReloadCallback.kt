package app.camera

import androidx.lifecycle.Observer
import app.result2.Result2
import com.ecwid.android.reports.view.TimeRangeSelectionFragment
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

/**
 * One observer for two screens; [kind] says which: 3 shows each new end date label of a time range
 * fragment in its "to" block, 4 shows a report pager's formatted period as its title (an error
 * result keeps the title, which then comes from the preset period's name).
 */
class ReloadCallback(private val fragment: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 4) {
            if (value is Result2.Success<*>) {
                (fragment as ReportThumbnailPagerFragment).periodTitle.text = value.value as String
            }
        } else {
            (fragment as TimeRangeSelectionFragment).toDateBlock.updateValue(value as String?, null)
        }
    }
}
