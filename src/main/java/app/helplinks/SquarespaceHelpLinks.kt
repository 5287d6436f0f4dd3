/*
 * Supplies the help articles for one site platform: a single getting-started LearnMoreArticle
 * whose links come from buildLinks, given an id string and six languages instead of hand-written
 * URLs. The list is built once, when the object is first used, and getArticles returns that same
 * list on each call.
 */
package app.helplinks

import app.account.settings2.AccountSettings.SitePlatform
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink.Language.DE
import app.ixvevio.LocalizedLink.Language.EN
import app.ixvevio.LocalizedLink.Language.ES
import app.ixvevio.LocalizedLink.Language.FR
import app.ixvevio.LocalizedLink.Language.IT
import app.ixvevio.LocalizedLink.Language.RU
import app.ixvevio.LocalizedLinkBuilder.buildLinks
import app.resources.StringIds

object SquarespaceHelpLinks : HelpLinkSource {
    private val helpLinks = listOf(
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Squarespace_GettingStarted_wl,
            platformType = SitePlatform.SQUARESPACE,
            links = buildLinks(
                "207099989",
                listOf(EN, RU, FR, IT, DE, ES)
            )
        )
    )

    override fun getArticles() = helpLinks
}
