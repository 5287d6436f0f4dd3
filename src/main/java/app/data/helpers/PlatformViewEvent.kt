/*
 * Events from the platform screen: a start carrying the platform, a dismissal, and a click on one
 * article.
 */
package app.data.helpers

import app.account.settings2.AccountSettings.SitePlatform
import app.content.LearnMoreArticle

sealed class PlatformViewEvent : PlatformAction() {

    data class ViewStarted(val raldaLix: SitePlatform) : PlatformViewEvent()

    object ScreenDismissed : PlatformViewEvent()

    data class ArticleClicked(val article: LearnMoreArticle) : PlatformViewEvent()
}
