package app.blog.ui

import app.blog.ArticleCatalog
import app.blog.ArticleCatalog2
import app.blog.SpanishBlogPosts
import app.blog3.Article
import java.util.Locale

/**
 * The blog catalogs the app ships, one per language, and a random pick among the articles of one
 * type. Written from its caller (OrderNavigator.openStartSellingBlog).
 */
object DashboardArticles {

    private val sources: List<ArticleSource> = listOf(ArticleCatalog, ArticleCatalog2, SpanishBlogPosts)

    /** The English catalog, used when the device language has no catalog of its own. */
    val fallbackSource: ArticleSource = ArticleCatalog

    /** The catalog in the device language, or null when none is shipped for it. */
    fun findLocaleSource(): ArticleSource? {
        val language = Locale.getDefault().language
        return sources.firstOrNull { it.locale.name.equals(language, ignoreCase = true) }
    }

    /** A random article of [type] from [source]; null when the source has none. */
    fun pickRandomArticle(source: ArticleSource?, type: Article.ArticleType): Article? =
        source?.articles?.filter { it.type == type }?.randomOrNull()
}
