/*
 * Makes a ChatService that hands every call, unchanged, to a ZendeskSupport object created along
 * with it, and returns whatever that object returns, including the Boolean from onPushReceived.
 * Callers that go through instance share one delegate object.
 */
package app.chat

import app.account.settings2.AccountSettings
import app.support.ChatAvailabilityRef
import support2.ZendeskSupport
import zendesk.chat.PushData

class ChatServiceDelegate : ChatService {

    companion object {

        @JvmField
        val instance: ChatServiceDelegate = ChatServiceDelegate()
    }

    /**
     * Chosen only at construction; it is not switched later.
     */
    private val delegate: ChatService = ZendeskSupport()

    override fun start() = delegate.start()

    override fun stop() = delegate.stop()

    override fun refreshToken(newToken: String?) = delegate.refreshToken(newToken)

    override fun onChatStarted() = delegate.onChatStarted()

    override fun updateUserInfo(settings: AccountSettings?) = delegate.updateUserInfo(settings)

    override fun onPushReceived(data: PushData): Boolean = delegate.onPushReceived(data)

    override fun clearToken() = delegate.clearToken()

    override fun loadAvailableChatLocales(callback: ChatAvailabilityRef) =
        delegate.loadAvailableChatLocales(callback)

    override fun sendMessage(message: String) = delegate.sendMessage(message)
}
