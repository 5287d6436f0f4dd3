/*
 * Supplies one fixed help article through the HelpLinkSource contract. The list is built once,
 * when the object is first used, and getArticles returns that same list on every call.
 */
package app.helplinks

import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink
import app.ixvevio.LocalizedLinkBuilder
import app.resources.StringIds

object GeneralHelpSource : HelpLinkSource {

    /**
     * Passes no platformType, so LearnMoreArticle's declared default applies. Its links come from
     * buildLinks over seven languages.
     */
    private val ARTICLES = listOf(
        LearnMoreArticle(
            title = StringIds.Settings_Websites_NameAddress_Domain_HelpArticle,
            links = LocalizedLinkBuilder.buildLinks(
                urlId = "115004519425",
                enabledLanguages = listOf(
                    LocalizedLink.Language.EN,
                    LocalizedLink.Language.RU,
                    LocalizedLink.Language.FR,
                    LocalizedLink.Language.IT,
                    LocalizedLink.Language.DE,
                    LocalizedLink.Language.ES,
                    LocalizedLink.Language.NL,
                )
            )
        )
    )

    override fun getArticles(): List<LearnMoreArticle> {
        return ARTICLES
    }
}
