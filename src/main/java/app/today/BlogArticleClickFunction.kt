/*
 * Forwards a blog article click to the presenter; the url must be non-null, because !! throws on
 * null.
 */
package app.today

private class BlogArticleClickFunction(
    private val dashboardPresenter: DashboardPresenter,
) : Function2<String?, String?, Unit> {
    override fun invoke(url: String?, source: String?) {
        dashboardPresenter.openBlogPost(url!!, source)
    }

}
