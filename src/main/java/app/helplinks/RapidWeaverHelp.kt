/*
 * Holds four help articles tagged SitePlatform.RAPIDWEAVER, each with hand-written links in EN,
 * FR, IT and DE only. All sixteen links share one support article id. The four entries differ by
 * section anchor, and each anchor is translated for its language. The object builds the list once
 * on first use, and getArticles returns it as is.
 */
package app.helplinks

import app.account.settings2.AccountSettings
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink
import app.resources.StringIds

/**
 * There is a single instance, so every caller of getArticles shares the same article objects.
 */
object RapidWeaverHelp : HelpLinkSource {

    /**
     * Every link list keeps the order EN, FR, IT, DE. Each LocalizedLink's locale must match the
     * language path in its URL, because nothing here checks the two against each other. There are
     * no RU, ES or NL links, unlike the builder-based sources that pass seven languages. Adding a
     * language means adding one LocalizedLink to each of the four entries; otherwise the articles
     * would cover different sets of languages. Anchors here are plain text, including apostrophes
     * and accented letters, with no encoding step.
     */
    private val ARTICLES = listOf(
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_RapidWeaver_GettingStarted,
            platformType = AccountSettings.SitePlatform.RAPIDWEAVER,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207100109#installation-and-setup",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207100109#installation-et-configuration",
                    locale = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/207100109#installazione-e-configurazione",
                    locale = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/207100109#installation---einrichtung",
                    locale = LocalizedLink.Language.DE,
                ),
            ),
        ),
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_RapidWeaver_Appearance,
            platformType = AccountSettings.SitePlatform.RAPIDWEAVER,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207100109#appearance-settings",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207100109#paramètres-d'apparence",
                    locale = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/207100109#impostazioni-dell'aspetto",
                    locale = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/207100109#anzeigeneinstellungen",
                    locale = LocalizedLink.Language.DE,
                ),
            ),
        ),
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_RapidWeaver_StoreManagement,
            platformType = AccountSettings.SitePlatform.RAPIDWEAVER,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207100109#managing-store",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207100109#gestion-de-la-boutique",
                    locale = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/207100109#gestione-del-negozio",
                    locale = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/207100109#shop-verwalten",
                    locale = LocalizedLink.Language.DE,
                ),
            ),
        ),
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_RapidWeaver_Reconnecting,
            platformType = AccountSettings.SitePlatform.RAPIDWEAVER,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207100109#reconnecting-store",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207100109#reconnexion-de-la-boutique",
                    locale = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/207100109#riconnessione-del-negozio",
                    locale = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/207100109#shop-erneut-verbinden",
                    locale = LocalizedLink.Language.DE,
                ),
            ),
        )
    )

    /**
     * Returns the list unchanged and in declared order. There is no filtering by language or
     * platform, so choosing the link for the current locale is left to the caller.
     */
    override fun getArticles(): List<LearnMoreArticle> {
        // Returns the same reference on every call, so lists obtained from separate calls compare
        // identical.
        return ARTICLES
    }
}
