package app.blog.ui

import app.blog3.Article

/**
 * A fixed list of blog articles in one language; written from the catalogs that implement it.
 */
interface ArticleSource {
    val articles: List<Article>
    val locale: ArticleLocale

    enum class ArticleLocale {
        EN, RU, ES
    }
}
