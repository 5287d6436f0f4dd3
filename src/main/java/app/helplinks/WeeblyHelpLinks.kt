/*
 * Supplies three help articles for one site platform: getting started, widgets, and setting a
 * default store category. Each article carries links in the same four languages, EN, FR, IT and
 * DE, in that order. All twelve URLs point at the same help article page, and the entries differ
 * only in their language path and anchor.
 */
package app.helplinks

import app.account.settings2.AccountSettings.SitePlatform
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink
import app.ixvevio.LocalizedLink.Language.DE
import app.ixvevio.LocalizedLink.Language.EN
import app.ixvevio.LocalizedLink.Language.FR
import app.ixvevio.LocalizedLink.Language.IT
import app.resources.StringIds

/**
 * Implements HelpLinkSource with a fixed list; nothing here reads settings, locale or network, so
 * the content changes only by editing this list.
 */
object WeeblyHelpLinks : HelpLinkSource {
    /**
     * Built once when the object is first accessed. Adding a language means adding a LocalizedLink
     * to each of the three articles, since no builder fills gaps here. RU and ES, which some other
     * sources use, have no entry here, so a lookup for them finds nothing in this source.
     */
    private val helpLinks = listOf(
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Weebly_GettingStarted_wl,
            platformType = SitePlatform.WEEBLY,
            links = listOf(
                LocalizedLink(
                    "https://support.storefront.example/hc/en-us/articles/207099909#adding-storefront-catalog",
                    EN
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/fr/articles/207099909#ajout-du-catalogue-storefront",
                    FR
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/it/articles/207099909#aggiungere-il-catalogo-di-storefront",
                    IT
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/de/articles/207099909#storefront-katalog-hinzufügen",
                    DE
                )
            )
        ),

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Weebly_Widgets,
            platformType = SitePlatform.WEEBLY,
            links = listOf(
                LocalizedLink(
                    "https://support.storefront.example/hc/en-us/articles/207099909#adding-search-and-shopping-cart",
                    EN
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/fr/articles/207099909#ajout-de-la-recherche-et-du-panier-d'achat",
                    FR
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/it/articles/207099909#aggiungere-la-ricerca-e-il-carrello-della-spesa",
                    IT
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/de/articles/207099909#suche-und-warenkorb-hinzufügen",
                    DE
                )
            )
        ),

        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_Weebly_DefaultCategory,
            platformType = SitePlatform.WEEBLY,
            links = listOf(
                LocalizedLink(
                    "https://support.storefront.example/hc/en-us/articles/207099909#setting-default-store-category",
                    EN
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/fr/articles/207099909#configuration-de-la-catégorie-par-défaut-de-la-boutique",
                    FR
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/it/articles/207099909#impostare-la-categoria-predefinita-del-negozio",
                    IT
                ),
                LocalizedLink(
                    "https://support.storefront.example/hc/de/articles/207099909#standard-shop-kategorie-festlegen",
                    DE
                )
            )
        )

    )

    /**
     * Returns the stored list itself, not a copy, so every caller sees the same three articles in
     * declaration order.
     */
    override fun getArticles() = helpLinks
}
