package app.helplinks

import app.account.settings2.AccountSettings
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink
import app.resources.StringIds

/**
 * Help for RAPIDWEAVER sites, with four entries.
 */
object RapidWeaverHelp : HelpLinkSource {

    /**
     * Every entry points into the same article, 207100109, and differs only by its section anchor.
     * In order, the entries cover installation and setup, appearance settings, managing the store,
     * and reconnecting the store. Links exist only for EN, FR, IT and DE, so there is no Russian,
     * Spanish or Dutch link for any of them. Anchors are the localized headings, some with raw
     * accented characters and apostrophes. Copy them exactly from the page, since a changed anchor
     * still opens the article but lands at the top. The German installation anchor keeps its three
     * hyphens as written. When adding a language, add one link to each of the four lists so every
     * entry stays covered.
     */
    private val ARTICLES = listOf(
        LearnMoreArticle(
            titleId = StringIds.Settings_Websites_Help_RapidWeaver_GettingStarted,
            sitePlatform = AccountSettings.SitePlatform.RAPIDWEAVER,
            articleLocales = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207100109#installation-and-setup",
                    language = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207100109#installation-et-configuration",
                    language = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/207100109#installazione-e-configurazione",
                    language = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/207100109#installation---einrichtung",
                    language = LocalizedLink.Language.DE,
                ),
            ),
        ),
        LearnMoreArticle(
            titleId = StringIds.Settings_Websites_Help_RapidWeaver_Appearance,
            sitePlatform = AccountSettings.SitePlatform.RAPIDWEAVER,
            articleLocales = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207100109#appearance-settings",
                    language = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207100109#paramètres-d'apparence",
                    language = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/207100109#impostazioni-dell'aspetto",
                    language = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/207100109#anzeigeneinstellungen",
                    language = LocalizedLink.Language.DE,
                ),
            ),
        ),
        LearnMoreArticle(
            titleId = StringIds.Settings_Websites_Help_RapidWeaver_StoreManagement,
            sitePlatform = AccountSettings.SitePlatform.RAPIDWEAVER,
            articleLocales = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207100109#managing-store",
                    language = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207100109#gestion-de-la-boutique",
                    language = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/207100109#gestione-del-negozio",
                    language = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/207100109#shop-verwalten",
                    language = LocalizedLink.Language.DE,
                ),
            ),
        ),
        LearnMoreArticle(
            titleId = StringIds.Settings_Websites_Help_RapidWeaver_Reconnecting,
            sitePlatform = AccountSettings.SitePlatform.RAPIDWEAVER,
            articleLocales = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/207100109#reconnecting-store",
                    language = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/207100109#reconnexion-de-la-boutique",
                    language = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/207100109#riconnessione-del-negozio",
                    language = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/207100109#shop-erneut-verbinden",
                    language = LocalizedLink.Language.DE,
                ),
            ),
        )
    )

    /**
     * Returns the same list instance on every call.
     */
    override fun getArticles(): List<LearnMoreArticle> {
        return ARTICLES
    }
}
