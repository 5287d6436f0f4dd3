/*
 * Passes a non-blank note with the widget to i_2.showSnackbar. It then hands
 * AppUtils.subscribeAsync OrderIncompleteMessage as the work and StatusTextSetter as the receiver.
 */
package app.devmode

import androidx.activity.result.i_2
import app.converters.AppUtils
import app.databinding.DevModeBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.devmode.DevModeFragment

class SaveNoteHandler(private val fragment: DevModeFragment, private val widget: CardWidget, private val binding: DevModeBinding) :
    (String) -> Unit {
    override fun invoke(note: String) {
        // A blank note does nothing, so the button label is not refreshed either.
        if (note.isBlank().not()) {
            i_2.showSnackbar(widget, note)
            AppUtils.subscribeAsync(StatusTextSetter(binding), work = OrderIncompleteMessage(fragment))
        }
    }
}
