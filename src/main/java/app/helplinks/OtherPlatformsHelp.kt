/*
 * Holds three help articles tagged with SitePlatform.UNKNOWN, each with hand-written links in
 * seven languages: EN, RU, FR, IT, DE, ES and NL. All twenty-one links share one support article
 * id and differ only in language path and section anchor, so the three entries open different
 * sections of the same page. Titles are StringIds constants, so the visible labels come from
 * string resources, while the URLs are fixed text in the code. The list is created once with the
 * object, and getArticles returns that instance.
 */
package app.helplinks

import app.account.settings2.AccountSettings
import app.content.LearnMoreArticle
import app.ixvevio.LocalizedLink
import app.resources.StringIds

/**
 * As a Kotlin object it has a single instance, and ARTICLES is initialised the first time a member
 * is touched. Every caller of getArticles therefore shares the same LearnMoreArticle objects.
 */
object OtherPlatformsHelp : HelpLinkSource {

    /**
     * Each entry holds exactly one LocalizedLink per language, in the same EN, RU, FR, IT, DE, ES,
     * NL order. The locale field, not the path segment inside the URL, is what ties a link to a
     * language, and nothing here checks that the two agree, so an edited link must keep both in
     * step. For example, the FR links of the first and second entries differ only in the text
     * after the hash. Some anchors are percent-encoded and others keep non-ASCII letters as typed.
     * No encoding step runs here, so a new anchor must be entered in the exact form the final link
     * should have.
     */
    private val ARTICLES = listOf(
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_OtherPlatforms_HowTo_wl,
            platformType = AccountSettings.SitePlatform.UNKNOWN,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/115004678945#adding-shopbuilder-to-website-builders-and-cms",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/ru/articles/115004678945#добавление-shopbuilder-на-конструкторы-сайтов-и-cms",
                    locale = LocalizedLink.Language.RU,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/115004678945#ajout-d'shopbuilder-aux-constructeurs-de-sites-web-et-aux-cms",
                    locale = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/115004678945#aggiunta-di-shopbuilder-a-sistemi-per-creazione-di-siti-web-e-cms",
                    locale = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/115004678945#shopbuilder-zu-website-builder-und-cms-hinzuf%C3%BCgen",
                    locale = LocalizedLink.Language.DE,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/es/articles/115004678945#añadir-shopbuilder-a-los-constructores-de-sitios-web-y-cms",
                    locale = LocalizedLink.Language.ES,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/nl/articles/115004678945#shopbuilder-toevoegen-aan-websitebouwers-en-cms",
                    locale = LocalizedLink.Language.NL,
                ),
            ),
        ),
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_OtherPlatforms_CustomSite_wl,
            platformType = AccountSettings.SitePlatform.UNKNOWN,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/115004678945#adding-shopbuilder-to-a-custom-built-website",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/ru/articles/115004678945#добавление-shopbuilder-на-сайт--созданный-с-нуля",
                    locale = LocalizedLink.Language.RU,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/115004678945#ajout-d'shopbuilder-%C3%A0-un-site-web-personnalis%C3%A9",
                    locale = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/115004678945#aggiunta-di-shopbuilder-a-un-sito-web-personalizzato",
                    locale = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/115004678945#hinzuf%C3%BCgen-von-shopbuilder-zu-einer-kundenspezifischen-webseite",
                    locale = LocalizedLink.Language.DE,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/es/articles/115004678945#añadir-shopbuilder-a-un-sitio-web-construido-a-medida",
                    locale = LocalizedLink.Language.ES,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/nl/articles/115004678945#shopbuilder-toevoegen-aan-een-op-maat-gebouwde-website",
                    locale = LocalizedLink.Language.NL,
                ),
            ),
        ),
        LearnMoreArticle(
            title = StringIds.Settings_Websites_Help_OtherPlatforms_Widgets_wl,
            platformType = AccountSettings.SitePlatform.UNKNOWN,
            links = listOf(
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/en-us/articles/115004678945#adding-store-extensions-to-a-custom-built-website",
                    locale = LocalizedLink.Language.EN,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/ru/articles/115004678945#добавление-дополнительных-виджетов-на-сайт",
                    locale = LocalizedLink.Language.RU,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/fr/articles/115004678945#ajouter-des-extensions-de-boutique-%C3%A0-un-site-web-personnalis%C3%A9",
                    locale = LocalizedLink.Language.FR,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/it/articles/115004678945#aggiunta-di-estensioni-per-negozi-ai-siti-web-personalizzati",
                    locale = LocalizedLink.Language.IT,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/de/articles/115004678945#hinzuf%C3%BCgen-von-shop-erweiterungen-zu-einer-kundenspezifischen-webseite",
                    locale = LocalizedLink.Language.DE,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/es/articles/115004678945#añadir-extensiones-de-la-tienda-a-un-sitio-web-construido-a-medida",
                    locale = LocalizedLink.Language.ES,
                ),
                LocalizedLink(
                    link = "https://support.shopbuilder.example/hc/nl/articles/115004678945#winkel-extensies-toevoegen-aan-een-op-maat-gebouwde-website",
                    locale = LocalizedLink.Language.NL,
                ),
            ),
        )
    )

    /**
     * Returns the list built at initialisation. Repeated calls yield the same instance, with the
     * three articles in declared order.
     */
    override fun getArticles(): List<LearnMoreArticle> {
        // Nothing here filters by locale or platform, so every article is returned whatever the
        // caller's language, and picking the matching LocalizedLink is left to the caller.
        return ARTICLES
    }
}
