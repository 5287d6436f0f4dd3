package prechat

import app.account2.ResourceStrings
import com.ecwid.android.ui.supportchat.PreChatFragment
import com.myeshop.android.R

/**
 * Leaving an empty message input puts the placeholder text back in the medium-emphasis color.
 * Written from its caller (PreChatFragment).
 */
class FocusLostCallback(private val fragment: PreChatFragment) : () -> Unit {
    override fun invoke() {
        val input = fragment.messageInput
        if (input.getText().isEmpty()) {
            input.setText(ResourceStrings.getStringRes(R.string.prechat_message_input_empty_text))
            input.setTextColor(fragment.labelMediumColor)
        }
    }
}
