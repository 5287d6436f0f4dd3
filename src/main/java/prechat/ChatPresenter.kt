package prechat

import androidx.biometric.i0_2
import app.account2.RepositoryFeature
import app.chat.ChatServiceDelegate
import app.chat.badge.ChatBadgeState
import app.navigation2.ChatScreen
import app.support.SupportManager

/**
 * Presenter of the pre-chat screen: starting a chat sends the typed message and opens the chat.
 * Written from its callers (PreChatFragment and its click and focus references).
 */
class ChatPresenter {

    /** The started screen; null while it is stopped. */
    var currentView: PreChatCallbacks? = null

    val supportManager = SupportManager

    val flowNavigation = ChatFlowNavigation()

    /** Runs when the screen is left without starting a chat: the screen is dropped. */
    val closeListener = OnCloseListener { currentView = null }

    fun interface OnCloseListener {
        fun onClose()
    }

    /** Without a network the screen is told so; otherwise the message is sent and the chat opens. */
    fun startChat() {
        val view = currentView ?: return
        if (!i0_2.p(RepositoryFeature.requireApplication())) {
            view.onNetworkLost()
            return
        }
        view.onSendMessage()
        ChatServiceDelegate.instance.onChatStarted()
        SupportManager.supportState = ChatBadgeState.ACTIVE_CHAT
        flowNavigation.router.navigate(ChatScreen())
    }
}
