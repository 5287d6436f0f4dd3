package ui.filterorders

import android.view.View
import app.dialog2.Haptics

/**
 * Click on a status chip of the orders filter: haptic click feedback; the checked state itself is
 * toggled by the chip.
 */
class StatusChipClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        Haptics.performClick(view)
    }
}
