/*
 * Supplies two help articles for one site platform, a getting-started guide and a FAQ, with every
 * LocalizedLink written out in full instead of going through buildLinks.
 */
package app.helplinks

import app.account.settings2.AccountSettings.SitePlatform
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink
import app.ixvevio.LocalizedLink.Language.EN
import app.ixvevio.LocalizedLink.Language.RU
import app.resources.StringIds

object TildaHelpLinks : HelpLinkSource {
    /**
     * The getting-started article has EN and RU links to different anchors of one article page.
     * The FAQ has only an EN link, so any consumer that picks a link by language must handle a
     * missing RU entry. The list is built once, on first access.
     */
    private val helpLinks = listOf(
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Tilda_GettingStarted_wl,
            platformType = SitePlatform.TILDA,
            links = listOf(
                LocalizedLink(
                    "https://support.storefront.example/hc/en-us/articles/207764439#adding-storefront-to-a-tilda-site",
                    EN
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/ru/articles/207764439#установка-с-помощью-блоков",
                    RU
                )
            )
        ),

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Tilda_FAQ_wl,
            platformType = SitePlatform.TILDA,
            links = listOf(
                LocalizedLink(
                    "https://support.storefront.example/hc/en-us/articles/207764439#faq",
                    EN
                )
            )
        )
    )

    override fun getArticles() = helpLinks
}
