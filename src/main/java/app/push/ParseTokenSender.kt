/*
 * Hands every push token, null included, straight to Parse's FCM registration.
 */
package app.push

import com.parse.fcm.ParseFCM

class ParseTokenSender : PushTokenSender {

    override fun sendToken(token: String?) {
        ParseFCM.register(token)
    }

}
