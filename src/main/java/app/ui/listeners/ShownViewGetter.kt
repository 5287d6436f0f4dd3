/*
 * Each call returns the scroll view's currently shown view, untyped and possibly null.
 */
package app.ui.listeners

import com.ecwid.android.general.base.views.ScrollViewWithFadingViews

internal class ShownViewGetter(private val views: ScrollViewWithFadingViews) : Function0<Any?> {
    override operator fun invoke(): Any? = views.shownView
}
