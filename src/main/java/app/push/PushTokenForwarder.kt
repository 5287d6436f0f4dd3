/*
 * Passes each push token, null included, to the chat service's shared instance, which receives it
 * through refreshToken.
 */
package app.push

import app.account2.FeatureFlags
import app.chat.ChatServiceDelegate

class PushTokenForwarder : PushTokenSender {

    override fun sendToken(token: String?) {
        // Does nothing unless FeatureFlags.ownBrandPlatform is set.
        if (FeatureFlags.ownBrandPlatform) {
            ChatServiceDelegate.instance.refreshToken(token)
        }
    }
}
