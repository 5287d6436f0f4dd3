/*
 * Starts the chat flow activity with no extras and leaves the host activity open.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.supportchat.ChatFlowActivity
import ui.navigation.ExternalDestination

class ChatFlowScreen() : ExternalDestination {

    override fun createIntent(activity: FragmentActivity) = Intent(activity, ChatFlowActivity::class.java)

    override fun finishHost() = Unit
}
