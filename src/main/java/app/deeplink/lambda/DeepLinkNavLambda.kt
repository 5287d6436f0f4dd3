/*
 * Intent callback that passes each intent, with the wrapped activity, to
 * DeepLinkHandlingActivity.startIfAuthorized, adding no logic.
 */
package app.deeplink.lambda

import android.content.Intent
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity

class DeepLinkNavLambda(private val activity: DeepLinkHandlingActivity) : (Intent) -> Unit
{
    override fun invoke(intent: Intent) {
        DeepLinkHandlingActivity.startIfAuthorized(activity, intent)
    }
}
