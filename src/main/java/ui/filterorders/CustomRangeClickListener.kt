package ui.filterorders

import android.view.View
import app.dialog2.Haptics
import com.ecwid.android.ui.orders.filterorders.view.FilterDateChipViewGroup
import com.google.android.material.chip.Chip

/**
 * Click on the "custom dates" chip: haptic click, then the group's customRangeClickListener gets
 * the range currently checked (null bounds open the picker on today).
 */
class CustomRangeClickListener(
    private val index: Int,
    private val chip: Chip,
    private val group: FilterDateChipViewGroup
) : View.OnClickListener {
    override fun onClick(view: View) {
        Haptics.performClick(view)
        group.customRangeClickListener?.invoke(group.customItem())
    }
}
