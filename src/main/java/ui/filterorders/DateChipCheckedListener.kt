package ui.filterorders

import android.widget.CompoundButton
import app.orderfilter.FilterDateChipItem
import com.ecwid.android.ui.orders.filterorders.view.FilterDateChipViewGroup

/**
 * A checked date chip becomes the group's checked item; unchecking the checked one clears it.
 * Either way the group's changeStateListener is told.
 */
class DateChipCheckedListener(
    private val group: FilterDateChipViewGroup,
    private val item: FilterDateChipItem
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            group.checkedItem = item
        } else if (group.checkedItem == item) {
            group.checkedItem = null
        }
        group.changeStateListener?.invoke()
    }
}
