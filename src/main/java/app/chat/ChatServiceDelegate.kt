package app.chat

import app.account.settings2.AccountSettings
import app.account2.FeatureFlags
import app.notifications.AppUtils
import app.support.ChatAvailabilityRef
import support2.ZendeskSupport
import zendesk.chat.PushData

class ChatServiceDelegate : ChatService {

    companion object {

        /**
         * Shared instance created once with the companion, so its delegate stays fixed for the
         * process.
         */
        val instance: ChatService = ChatServiceDelegate()
    }

    /**
     * The feature flag is read only at construction; later flag changes do not switch
     * implementations.
     */
    private val delegate: ChatService = if (FeatureFlags.isZendeskChatEnabled()) ZendeskSupport() else
        AppUtils()

    override fun start() = delegate.start()

    override fun stop() = delegate.stop()

    override fun setVisitorName(name: String) = delegate.setVisitorName(name)

    override fun clearChat() = delegate.clearChat()

    override fun updateUserInfo(profile: AccountSettings) = delegate.updateUserInfo(profile)

    override fun onPushReceived(data: PushData?): Boolean = delegate.onPushReceived(data)

    override fun clearToken() = delegate.clearToken()

    override fun loadAvailableChatLocales(chatAvailability: ChatAvailabilityRef?) =
        delegate.loadAvailableChatLocales(chatAvailability)

    override fun sendMessage(message: String) = delegate.sendMessage(message)
}
