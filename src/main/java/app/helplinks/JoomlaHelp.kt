/*
 * Holds two help articles tagged SitePlatform.JOOMLA, with links written out by hand instead of
 * built with LocalizedLinkBuilder. Both entries point at the same support article id, each at a
 * different section anchor. Each entry offers only EN and FR.
 */
package app.helplinks

import app.account.settings2.AccountSettings
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink
import app.resources.StringIds

object JoomlaHelp : HelpLinkSource {

    /**
     * Only EN and FR links exist here, against the seven languages the builder-based sources pass.
     * Each link string carries its own translated anchor, so changing one language's URL does not
     * update the other.
     */
    private val ARTICLES = listOf(
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Joomla_GettingStarted_wl,
            platformType = AccountSettings.SitePlatform.JOOMLA,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207102049#adding-shopbuilder-store-to-a-joomla-site",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207102049#ajout-de-la-boutique-shopbuilder-à-un-site-joomla",
                    locale = LocalizedLink.Language.FR,
                ),
            ),
        ),
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Joomla_Widgets,
            platformType = AccountSettings.SitePlatform.JOOMLA,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207102049#adding-a-shopping-bag--a-category-menu--and-a-search-box-to-the-site--optional-",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207102049#ajouter-un-panier--un-menu-de-catégorie-et-une-boîte-de-recherche-sur-le-site--facultatif-",
                    locale = LocalizedLink.Language.FR,
                ),
            ),
        )
    )

    /**
     * Hands back the one list built when the object was initialised, in declared order.
     */
    override fun getArticles(): List<LearnMoreArticle> {
        return ARTICLES
    }
}
