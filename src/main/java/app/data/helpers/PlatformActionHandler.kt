/*
 * Side-effect step of the platform store: it turns view events into new actions and sends them
 * back through the dispatcher. A started view dispatches the platform, then the articles filtered
 * for that platform. Dismissal dispatches a close effect, and an article click dispatches an open
 * effect. Screen events and any other action do nothing here.
 */
package app.data.helpers

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import app.filter2.ItemFilters
import app.ixvevio.LocaleConstants

class PlatformActionHandler : AsyncEffectHandler<PlatformAction, TorveTorState, Any>() {

    public override fun runEffect(
        action: PlatformAction,
        state: TorveTorState,
        dispatcher: MviStore.CompositeDispatcher<PlatformAction, Any>
    ) {
        when (action) {
            is PlatformViewEvent -> when (action) {
                is PlatformViewEvent.ViewStarted -> {
                    // Each update replaces only one field, and the reducer copies the other, so
                    // the two dispatches together fill the state.
                    val platform = action.raldaLix
                    dispatcher.onAction(TorveTorUpdate.UpdateRaldaLix(platform))
                    val articles = ItemFilters.filterByKind(platform)
                    dispatcher.onAction(TorveTorUpdate.UpdateArticles(articles))
                }
                // The effect is handled by the navigator, PlatformEffectHandler, and not in this
                // method.
                PlatformViewEvent.ScreenDismissed -> {
                    dispatcher.onAction(PlatformEffect.CloseScreen)
                }
                is PlatformViewEvent.ArticleClicked ->
                    LocaleConstants.findLinkForLocale(action.article.links)?.link?.let {
                        // Runs only when a link for the locale is found and its link value is
                        // non-null; otherwise the click does nothing.
                        dispatcher.onAction(PlatformEffect.OpenArticle(it))
                    }
            }
            is ScreenEvent -> when(action) {
                ScreenEvent.Started -> { }
            }
            else -> { }
        }
    }

    /**
     * Errors from runEffect are printed and not rethrown, and no action is sent.
     */
    override fun onEffectError(error: Throwable, action: PlatformAction, state: TorveTorState, actionSink: ActionMessageSink<PlatformAction, Any>) {
        error.printStackTrace()
    }
}
