package prechat

import com.ecwid.android.ui.supportchat.PreChatFragment

/**
 * The pre-chat card's back button: it goes through the activity's back press, which the screen
 * handles first. Written from its caller (PreChatFragment).
 */
class FieldMode(private val fragment: PreChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
