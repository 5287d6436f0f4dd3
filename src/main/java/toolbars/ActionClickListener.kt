package toolbars

import android.view.View
import com.ecwid.android.component.toolbar.SearchToolbar

/**
 * A click group of the search toolbar (one class, a case per caller), written from its caller:
 * case 0 is the voice-input button, which hands the tap to the toolbar's voice-input listener.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as SearchToolbar).voiceInputListener?.onVoiceInput()
        }
    }
}
