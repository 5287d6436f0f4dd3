/*
 * Callback taking a nullable client id and passcode; on each call it logs a LOGIN analytics event
 * of OAuth type, stops the chat service, then submits the request.
 */
package app.deeplink.lambda

import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty
import app.analytics4.ParamValue
import app.chat.ChatServiceDelegate

class DeepLinkOAuthLoginLambda(private val activity: DeepLinkHandlingActivity) : (String?, String?) -> Unit
{
    override fun invoke(clientId: String?, passcode: String?) : Unit =
        with(activity)
        {
            Analytics.createScreenLogger().logEventProperties(
                AnalyticsEvent.LOGIN,
                EventProperty.TYPE to ParamValue.LOGIN_TYPE_OAUTH
            )
            ChatServiceDelegate.instance.stop()
            // Both values reach authTracker unchanged, nulls included, with the activity itself as
            // the third argument.
            authTracker.submitRequest(clientId, passcode, this)
        }
}
