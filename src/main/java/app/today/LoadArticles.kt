/*
 * Puts at most 20 articles from the article repository into the today state.
 */
package app.today

object LoadArticles : () -> Unit {
    override fun invoke() {
        val articles = TodayStore.articleRepository.observe().take(20)
        TodayStore.dispatch { it.copy(blogPosts = articles) }
    }

}
