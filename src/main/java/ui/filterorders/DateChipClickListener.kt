package ui.filterorders

import android.view.View
import app.dialog2.Haptics

/**
 * Click on a date chip of the orders filter: haptic click feedback; the chip group handles the
 * checked state.
 */
class DateChipClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        Haptics.performClick(view)
    }
}
