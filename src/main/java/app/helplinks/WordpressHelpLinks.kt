/*
 * Supplies three help articles for one site platform: getting started, design, and a plugin
 * article. Links come from buildLinks with an id string and a per-article language list of seven,
 * five and three languages respectively. The plugin article therefore has the narrowest coverage.
 */
package app.helplinks

import app.account.settings2.AccountSettings.SitePlatform
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink.Language.DE
import app.ixvevio.LocalizedLink.Language.EN
import app.ixvevio.LocalizedLink.Language.ES
import app.ixvevio.LocalizedLink.Language.FR
import app.ixvevio.LocalizedLink.Language.IT
import app.ixvevio.LocalizedLink.Language.NL
import app.ixvevio.LocalizedLink.Language.RU
import app.ixvevio.LocalizedLinkBuilder.buildLinks
import app.resources.StringIds

object WordpressHelpLinks : HelpLinkSource {
    private val helpLinks = listOf(

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Wordpress_GettingStarted_wl,
            platformType = SitePlatform.WORDPRESS,
            links = buildLinks(
                "207101259",
                listOf(EN, RU, FR, IT, DE, ES, NL)
            )
        ),

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Wordpress_Design_wl,
            platformType = SitePlatform.WORDPRESS,
            links = buildLinks("360000635709", listOf(EN, RU, FR, IT, NL))
        ),

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Wordpress_Plugin_wl,
            platformType = SitePlatform.WORDPRESS,
            links = buildLinks("4404181292434", listOf(EN, RU, FR))
        )
    )

    /**
     * Returns the list created at object initialization, with the three articles kept in
     * declaration order.
     */
    override fun getArticles() = helpLinks
}
