package app.blog.ui

import app.blog.ArticleCatalog
import app.blog.ArticleCatalog2
import app.blog.SpanishBlogPosts
import app.blog3.Article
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
}
