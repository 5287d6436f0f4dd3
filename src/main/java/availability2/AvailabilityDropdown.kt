/*
 * Shows a dropdown of the availability states, each with its own label and colour, and passes the
 * chosen state to a callback. Items are built in the order of states, and StateCallback maps the
 * selected index back through that same array, so the two must stay in step.
 */
package availability2

import androidx.fragment.app.FragmentManager
import app.account2.ResourceStrings
import com.ecwid.android.uikit.widgets.dropdown.DropdownMenuItemsFragment
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.myeshop.android.R

object AvailabilityDropdown {

    val states = arrayOf(
        AvailabilityState.ENABLED,
        AvailabilityState.DISABLED
    )

    /**
     * getValue throws for any state missing here, so every entry in states needs both a label and
     * a colour.
     */
    private val labelResIds = mapOf(
        AvailabilityState.ENABLED to R.string.product_availability_enabled,
        AvailabilityState.DISABLED to R.string.product_availability_disabled
    )

    private val colorResIds = mapOf(
        AvailabilityState.ENABLED to R.color.u2_green,
        AvailabilityState.DISABLED to R.color.u2_label_tertiary
    )

    fun showStatusDialog(
        manager: FragmentManager,
        callback: (AvailabilityState) -> Unit
    ) {
        DropdownMenuItemsFragment().also {
            it.argItems = states.map { status ->
                DropdownWidget.Item(
                    title = ResourceStrings.getStringRes(labelResIds.getValue(status)),
                    color = ResourceStrings.getColor(colorResIds.getValue(status))
                )
            }

            it.onItemSelectedListener = StateCallback(callback)
        }.show(manager, "category_status_dialog")
    }
}
