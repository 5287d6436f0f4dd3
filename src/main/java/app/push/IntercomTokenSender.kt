package app.push

import android.app.Application
import app.account2.FeatureFlags
import com.ecwid.android.EcwidApplication
import io.intercom.android.sdk.push.IntercomPushClient

/**
 * Sends the push token to Intercom, but only when FeatureFlags.platformAllowed is set.
 */
class IntercomTokenSender(ecwidApplication: EcwidApplication) : PushTokenSender {

    private val application: Application = ecwidApplication
    /**
     * Created on the first token sent, so nothing is built when the flag is off.
     */
    private val intercomClient: IntercomPushClient by lazy { IntercomPushClient() }

    override fun sendToken(token: String?) {
        // A null token is passed on to Intercom as an empty one, which it ignores as it does null.
        if (FeatureFlags.platformAllowed) {
            intercomClient.sendTokenToIntercom(application, token.orEmpty())
        }
    }

}
