package ui.filterorders

import android.widget.CompoundButton
import com.ecwid.android.ui.orders.filterorders.view.FilterStatusChipViewGroup

/**
 * Every check or uncheck of a status chip reports the group's change to its changeStateListener.
 */
class StatusChipCheckedListener(private val group: FilterStatusChipViewGroup) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        group.changeStateListener?.invoke()
    }
}
