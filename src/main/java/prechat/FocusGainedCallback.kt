package prechat

import app.account2.ResourceStrings
import com.ecwid.android.ui.supportchat.PreChatFragment
import com.myeshop.android.R

/**
 * With focus in the message input, the placeholder text is cleared and typed text shows in the
 * high-emphasis color. Written from its caller (PreChatFragment).
 */
class FocusGainedCallback(private val fragment: PreChatFragment) : () -> Unit {
    override fun invoke() {
        val input = fragment.messageInput
        if (input.getText() == ResourceStrings.getStringRes(R.string.prechat_message_input_empty_text)) {
            input.setText("")
        }
        input.setTextColor(fragment.labelHighColor)
    }
}
