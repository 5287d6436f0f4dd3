package filter

import android.view.View
import com.ecwid.android.ui.supportchat.PreChatFragment

/**
 * Click listener shared by several screens, the branch chosen by [type]. Only the pre-chat start
 * button's branch (8) is written, from its caller (PreChatFragment).
 */
class FilterButtonClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            8 -> (target as PreChatFragment).chatPresenter.startChat()
        }
    }
}
