/*
 * Holds three help articles tagged with SitePlatform.INSTANTSITE. Each article's link list comes
 * from LocalizedLinkBuilder.buildLinks, given a url id and a list of languages. The list is built
 * once, on first access to the object, and getArticles returns it unchanged, so callers see the
 * articles in the order written here.
 */
package app.helplinks

import app.account.settings2.AccountSettings
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink
import app.ixvevio.LocalizedLinkBuilder
import app.resources.StringIds

object InstantSiteHelp : HelpLinkSource {
    /**
     * All three entries pass the same seven languages, and only the title and urlId differ. Each
     * language list is a separate literal, so a language added to one entry reaches only that
     * article.
     */
    private val ARTICLES = listOf(
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_IS_GettingStarted,
            platformType = AccountSettings.SitePlatform.INSTANTSITE,
            links = LocalizedLinkBuilder.buildLinks(
                urlId = "207100069",
                enabledLanguages = listOf(
                    LocalizedLink.Language.EN,
                    LocalizedLink.Language.RU,
                    LocalizedLink.Language.FR,
                    LocalizedLink.Language.IT,
                    LocalizedLink.Language.DE,
                    LocalizedLink.Language.ES,
                    LocalizedLink.Language.NL,
                )
            ),
        ),
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_IS_Design,
            platformType = AccountSettings.SitePlatform.INSTANTSITE,
            links = LocalizedLinkBuilder.buildLinks(
                urlId = "360020914939",
                enabledLanguages = listOf(
                    LocalizedLink.Language.EN,
                    LocalizedLink.Language.RU,
                    LocalizedLink.Language.FR,
                    LocalizedLink.Language.IT,
                    LocalizedLink.Language.DE,
                    LocalizedLink.Language.ES,
                    LocalizedLink.Language.NL,
                )
            ),
        ),
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_IS_SEO,
            platformType = AccountSettings.SitePlatform.INSTANTSITE,
            links = LocalizedLinkBuilder.buildLinks(
                urlId = "207100509",
                enabledLanguages = listOf(
                    LocalizedLink.Language.EN,
                    LocalizedLink.Language.RU,
                    LocalizedLink.Language.FR,
                    LocalizedLink.Language.IT,
                    LocalizedLink.Language.DE,
                    LocalizedLink.Language.ES,
                    LocalizedLink.Language.NL,
                )
            ),
        ),
    )

    /**
     * Returns the shared read-only list itself, not a copy. Callers cannot add to it through the
     * List type.
     */
    override fun getArticles(): List<LearnMoreArticle> {
        return ARTICLES
    }
}
