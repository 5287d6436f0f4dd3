package app.chat

import app.account.settings2.AccountSettings
import app.support.ChatAvailabilityRef
import zendesk.chat.PushData

/**
 * Chat operations; push data may be null and onPushReceived returns a Boolean result.
 */
interface ChatService {
    fun start()
    fun stop()
    fun setVisitorName(name: String)
    fun clearChat()
    fun updateUserInfo(profile: AccountSettings)
    fun onPushReceived(data: PushData?): Boolean
    fun clearToken()
    fun loadAvailableChatLocales(chatAvailability: ChatAvailabilityRef?)
    fun sendMessage(message: String)
}
