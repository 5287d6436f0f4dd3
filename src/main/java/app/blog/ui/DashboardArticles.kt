package app.blog.ui

import app.blog.ArticleCatalog
import app.blog.ArticleCatalog2
import app.blog.SpanishBlogPosts
import app.account2.ResourceStrings
import app.billing.plan2.PlanType
import app.blog3.Article
import app.resources.StringIds
import app.support.SupportManager
import app.today.TodayStore
import app.util2.PlanManager
import java.util.Locale

/**
 * Picks blog articles from the built-in catalogs; written from its callers (the Today screen, the
 * blog list, the orders screen's start-selling link).
 */
object DashboardArticles {

    private val sources: List<ArticleSource> = listOf(ArticleCatalog, ArticleCatalog2, SpanishBlogPosts)

    /** The English catalog, used when the device language has no catalog or no fitting article. */
    val fallbackSource: ArticleSource = ArticleCatalog

    /** The catalog in the device language, else the fallback. */
    fun findLocaleSource(): ArticleSource {
        val language = Locale.getDefault().language
        return sources.firstOrNull { it.locale.name.equals(language, ignoreCase = true) } ?: fallbackSource
    }

    /** A random article of [type] from [source], or null when it has none. */
    fun pickRandomArticle(source: ArticleSource, type: Article.ArticleType): Article? =
        source.articles.filter { it.type == type }.randomOrNull()

    /**
     * The article kind the Today screen offers for the store's stage: newbie tips until the store
     * is set up, launch tips until its first order, then tips for its plan.
     */
    private fun stageType(): Article.ArticleType = when {
        !SupportManager.isReady() -> Article.ArticleType.NEWBIE
        TodayStore.stateStore.get().ordersCount <= 0L -> Article.ArticleType.LAUNCH
        PlanManager.planStore.getPlan() == PlanType.PAID -> Article.ArticleType.PAID
        else -> Article.ArticleType.FREE
    }

    /** Title of the Today screen's article block, matching [pickArticles]. */
    fun pickTitle(): String = ResourceStrings.getStringRes(
        when (stageType()) {
            Article.ArticleType.NEWBIE -> StringIds.dashboard_article_start_title
            Article.ArticleType.LAUNCH -> StringIds.dashboard_article_section_launch_title
            else -> StringIds.dashboard_article_boost_title
        }
    )

    /** The articles of the store's stage in the device language, else in the fallback catalog. */
    fun pickArticles(): List<Article> {
        val type = stageType()
        return findLocaleSource().articles.filter { it.type == type }
            .ifEmpty { fallbackSource.articles.filter { it.type == type } }
    }
}
