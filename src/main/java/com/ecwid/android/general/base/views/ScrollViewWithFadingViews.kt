/*
 * A NestedScrollView whose user scrolling can be switched off, and which reports its vertical
 * scroll offset to a ScrollAlphaController whenever shownView is set.
 */
package com.ecwid.android.general.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import app.async.ScrollAlphaController

class ScrollViewWithFadingViews : NestedScrollView {

    /**
     * The lambda reads shownView at each call, so assigning shownView after construction takes
     * effect without rebuilding the controller.
     */
    private val fadingViewsHelper = ScrollAlphaController(
            ScrollAlphaController.ViewAlphaListener({ shownView })
    )
    var shownView: View? = null
    var scrollable = true

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    /**
     * With scrollable false, both intercept and touch handling return false, so drags are ignored
     * while programmatic scrolls still reach onScrollChanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) =
            scrollable && super.onInterceptTouchEvent(ev)

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        shownView?.run {
            fadingViewsHelper
                    .updateForOffset(scrollY)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }
}
