package ui.filterorders

import android.widget.CompoundButton
import com.ecwid.android.ui.orders.filterorders.view.FilterDateChipViewGroup
import com.google.android.material.chip.Chip

/**
 * The custom chip turns checkable only once a range is applied; when it is unchecked it goes back
 * to the generic "custom dates" label and to non-checkable.
 */
class CustomRangeCheckedListener(
    private val group: FilterDateChipViewGroup,
    private val chip: Chip
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) {
            group.resetCustomChip(chip)
        }
    }
}
