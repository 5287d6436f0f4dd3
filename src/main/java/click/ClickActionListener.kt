package click

import android.view.View
import com.ecwid.android.ui.supportchat.PreChatFragment

/**
 * Click listener shared by several screens, the branch chosen by [type]. Only the offline pre-chat
 * button's branch (13) is written, from its caller (PreChatFragment): with no agent online the
 * typed message is sent as an offline message and the flow goes back.
 */
class ClickActionListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            13 -> {
                val fragment = target as PreChatFragment
                fragment.onSendMessage()
                fragment.chatPresenter.flowNavigation.router.navigateBack()
            }
        }
    }
}
