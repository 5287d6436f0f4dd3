/*
 * Nullary callback that builds a new SplashIntentLauncher and starts it with the wrapped
 * activity's app property.
 */
package app.deeplink.lambda

import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import app.util2.SplashIntentLauncher

class DeepLinkRestartLambda(private val activity: DeepLinkHandlingActivity) : () -> Unit
{
    override fun invoke() : Unit =
        with(activity) { SplashIntentLauncher().start(app); }
}
