/*
 * Callable that opens the stored article URL in the activity it is given, using the effect
 * handler's platform service.
 */
package app.data.helpers

import android.app.Activity

class OpenArticleLambda(private val effectHandler: PlatformEffectHandler, private val articleUrl: String) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        effectHandler.platformService.openUrl(activity, articleUrl)
    }
}
