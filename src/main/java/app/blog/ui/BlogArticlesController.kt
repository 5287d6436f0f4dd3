/*
 * View contract for the blog list that ignores bind and reset calls and only exposes an AppBridge
 * and the Analytics object; BlogPostTapTracker logs through its analytics.
 */
package app.blog.ui

import app.analytics4.Analytics
import app.helpers.AppBridge
import presenter.ViewContract

class BlogArticlesController : ViewContract<Any> {
    val tracker = AppBridge()
    val analytics = Analytics

    override fun bindView(view: Any?) = Unit

    override fun reset() = Unit
}
