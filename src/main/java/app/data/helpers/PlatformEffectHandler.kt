/*
 * Navigator that receives only PlatformEffect actions and carries them out. Closing goes back
 * through the navigation helper. Opening builds an OpenArticleLambda, which reads this handler's
 * platformService, and passes it with the activity provider to ifActivityPresent.
 */
package app.data.helpers

import belririo.TypedNavigationHandler
import app.listener2.ActivityListener
import app.listener2.ActivityProvider
import app.listener2.ListenerProvider
import app.navigation4.NavigationHelper
import util.ifActivityPresent

class PlatformEffectHandler(
    activityProvider: ActivityProvider
) :
    TypedNavigationHandler<PlatformAction, PlatformEffect>(PlatformEffect::class.java) {

    private val activityProvider: ActivityProvider = activityProvider
    /**
     * Taken once, at construction, from the shared listener provider.
     */
    val platformService: ActivityListener = ListenerProvider.provider.getActivityListener()

    public override fun navigate(navigationAction: PlatformEffect) {
        when (navigationAction) {
            is PlatformEffect.CloseScreen -> {
                NavigationHelper.navigateBack()
            }
            is PlatformEffect.OpenArticle -> {
                ifActivityPresent(
                    activityProvider, OpenArticleLambda(this, navigationAction.articleUrl)
                )
            }
        }
    }
}
