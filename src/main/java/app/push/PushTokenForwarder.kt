package app.push

import app.account2.FeatureFlags
import app.chat.ChatServiceDelegate

/**
 * Passes the token on to the chat service.
 */
class PushTokenForwarder : PushTokenSender {

    override fun sendToken(token: String?) {
        // Does nothing unless FeatureFlags.ecwidPlatform is set.
        if (FeatureFlags.ecwidPlatform) {
            ChatServiceDelegate.instance.refreshToken(token)
        }
    }
}
