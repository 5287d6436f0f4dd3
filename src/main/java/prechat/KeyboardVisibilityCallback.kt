package prechat

import com.ecwid.android.ui.supportchat.PreChatFragment
import views.ViewUtils

/**
 * While the keyboard is shown the agents picture is hidden, leaving room for the message input.
 * Written from its caller (PreChatFragment).
 */
class KeyboardVisibilityCallback(private val fragment: PreChatFragment) : (Boolean) -> Unit {
    override fun invoke(keyboardVisible: Boolean) {
        ViewUtils.setVisible(fragment.agentsImage, !keyboardVisible)
    }
}
