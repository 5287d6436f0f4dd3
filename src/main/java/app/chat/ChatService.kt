/*
 * Declares every chat operation the app calls, from start and stop to tokens, push data, locales
 * and messages, independent of the class that carries them out.
 */
package app.chat

import app.account.settings2.AccountSettings
import app.support.ChatAvailabilityRef
import zendesk.chat.PushData

/**
 * Chat operations; onPushReceived returns a Boolean result.
 */
interface ChatService {
    fun start()
    fun stop()
    fun refreshToken(newToken: String?)
    fun onChatStarted()
    fun updateUserInfo(settings: AccountSettings?)
    fun onPushReceived(data: PushData): Boolean
    fun clearToken()
    fun loadAvailableChatLocales(callback: ChatAvailabilityRef)
    fun sendMessage(message: String)
}
