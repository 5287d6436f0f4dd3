/*
 * Screen state holding the selected platform and its articles, compared by value over both fields.
 */
package app.data.helpers

import app.account.settings2.AccountSettings.SitePlatform
import app.content.LearnMoreArticle

/**
 * The defaults give the empty state: the NULL_OR_EMPTY platform and no articles.
 */
class TorveTorState(
    raldaLix: SitePlatform = SitePlatform.NULL_OR_EMPTY,
    articles: List<LearnMoreArticle> = emptyList()
) {
    val raldaLix: SitePlatform = raldaLix
    val articles: List<LearnMoreArticle> = articles
    /**
     * Equal to the same instance, or to another TorveTorState whose platform and article list are
     * both equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TorveTorState) {
            return false
        } else {
            val thisPlatform = this.raldaLix
            val otherPlatform = other.raldaLix
            if (thisPlatform != otherPlatform) {
                return false
            } else {
                val thisArticles = this.articles
                val otherArticles = other.articles
                if (thisArticles != otherArticles) {
                    return false
                } else {
                    return true
                }
            }
        }
    }
    /**
     * Computes platform hash * 31 + articles hash, so equal states hash alike; for example, hashes
     * 2 and 5 give 67.
     */
    override fun hashCode(): Int {
        val platformHash = this.raldaLix.hashCode()
        return platformHash * 31 + this.articles.hashCode()
    }
    override fun toString(): String {
        return "TorveTorState(raldaLix=" + this.raldaLix + ", articles=" + this.articles + ')'
    }
}
