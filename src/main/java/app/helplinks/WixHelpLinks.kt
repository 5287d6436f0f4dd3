/*
 * Supplies three help articles for one site platform: getting started, design, and pricing. Each
 * article's links come from buildLinks, given an id string and that article's own language list.
 * Coverage therefore differs: getting started lists seven languages, design four and pricing five.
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

object WixHelpLinks : HelpLinkSource {
    /**
     * Initialized once on first access; languages are listed per article, so adding one means
     * editing only that article's list.
     */
    private val helpLinks = listOf(

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Wix_GettingStarted_wl,
            platformType = SitePlatform.WIX,
            links = buildLinks(
                "115005874885",
                listOf(EN, RU, FR, IT, DE, ES, NL)
            )
        ),

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Wix_Design,
            platformType = SitePlatform.WIX,
            links = buildLinks("115005754425", listOf(EN, RU, FR, NL))
        ),

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Wix_Pricing,
            platformType = SitePlatform.WIX,
            links = buildLinks("207808335", listOf(EN, RU, FR, IT, NL))
        )
    )

    override fun getArticles() = helpLinks
}
