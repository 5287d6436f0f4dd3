/*
 * Builds a Zendesk messaging intent configured for chat, then redirects it to the app's own
 * ChatActivity.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.supportchat.ChatActivity
import com.myeshop.android.R
import ui.navigation.ExternalDestination
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatMenuAction
import zendesk.messaging.MessagingActivity

class ChatScreen() : ExternalDestination {

    override fun createIntent(activity: FragmentActivity): Intent {
        // Only the end-chat menu action is offered, and the pre-chat form is disabled.
        val configuration = ChatConfiguration.builder()
            .withChatMenuActions(ChatMenuAction.END_CHAT)
            .withPreChatFormEnabled(false)
            .build()
        // Uses the chat engine and takes the toolbar title from the application name resource.
        return MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .withToolbarTitleRes(R.string.application_name)
            .intent(activity, configuration)
            .setClass(activity, ChatActivity::class.java)
    }

    override fun finishHost() = Unit
}
