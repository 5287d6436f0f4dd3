package app.logging.kinesis

import app.async2.FragmentKeys
import app.navigation4.NavigationHelper

/**
 * Hands a screen to the current navigator; written from its caller
 * (app.today.DashboardPresenter.openBlogPost, which opens a blog post's web view through it).
 */
class EventRouter {
    fun dispatch(destination: FragmentKeys) = NavigationHelper.navigate(destination)
}
