/*
 * Gathers learn-more articles from a fixed set of help-link sources into one list, then narrows
 * articles by site platform or by link language. It also maps a Java locale onto the link
 * languages. The combined list is built once and reused by filterByKind, while filterByLanguage
 * takes any list, so callers can chain it after filterByKind.
 */
package app.filter2

import app.account.settings2.AccountSettings
import app.content.LearnMoreArticle
import app.helplinks.GeneralHelpSource
import app.helplinks.HelpLinkSource
import app.helplinks.InstantSiteHelp
import app.helplinks.JoomlaHelp
import app.helplinks.OtherPlatformsHelp
import app.helplinks.RapidWeaverHelp
import app.helplinks.SquarespaceHelpLinks
import app.helplinks.TildaHelpLinks
import app.helplinks.WeeblyHelpLinks
import app.helplinks.WixHelpLinks
import app.helplinks.WordpressHelpLinks
import app.ixvevio.LocalizedLink
import java.util.Locale

object ItemFilters {
    /**
     * Built lazily on first read, with articles kept in the listed source order; every later read
     * returns the same list.
     */
    val allItems: List<LearnMoreArticle> by lazy {
        listOf<HelpLinkSource>(
            InstantSiteHelp,
            WordpressHelpLinks,
            WixHelpLinks,
            WeeblyHelpLinks,
            SquarespaceHelpLinks,
            TildaHelpLinks,
            JoomlaHelp,
            RapidWeaverHelp,
            OtherPlatformsHelp,
            GeneralHelpSource
        )
            .map { it.getArticles() }
            .flatten()
    }

    fun filterByKind(kind: AccountSettings.SitePlatform): ArrayList<LearnMoreArticle> {
        // Compares each article's platformType with the given platform and returns a new ArrayList
        // in source order, which is empty when nothing matches.
        return allItems.filterTo(ArrayList()) { item ->
            item.platformType == kind
        }
    }

    /**
     * @param language current language
     */
    fun filterByLanguage(list: List<LearnMoreArticle>, language: LocalizedLink.Language) =
        mutableListOf<LearnMoreArticle>().also { newList ->
            list.forEach { art ->
                if (art.links.any { link -> link.locale == language }) {
                    // An article is kept when at least one of its links has the given locale, so
                    // articles with no links are dropped.
                    newList.add(art)
                }
            }
        }

    /**
     * Only the language code is compared and the region is ignored; any result except RU becomes
     * EN, so a locale with language "fr" gives EN.
     */
    fun toLanguage(locale: Locale): LocalizedLink.Language =
        when (LocalizedLink.Language.values().find { it.languageCode == locale.language } ?: LocalizedLink.Language.EN) {
            LocalizedLink.Language.RU -> LocalizedLink.Language.RU
            else -> LocalizedLink.Language.EN
        }
}
