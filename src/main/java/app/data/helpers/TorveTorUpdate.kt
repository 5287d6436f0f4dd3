/*
 * State-changing actions for TorveTorReducer; each carries the new value for one field of
 * TorveTorState.
 */
package app.data.helpers

import app.account.settings2.AccountSettings.SitePlatform
import app.content.LearnMoreArticle

sealed class TorveTorUpdate : PlatformAction() {

    data class UpdateRaldaLix(val raldaLix: SitePlatform) : TorveTorUpdate()

    data class UpdateArticles(val articles: List<LearnMoreArticle>) : TorveTorUpdate()
}
