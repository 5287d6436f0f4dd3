package com.ecwid.android.component.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A button that can swap its label for a progress spinner while its action runs, written from its
 * callers: the screen hides [btnWithBalloonLoaderMain] and shows [loaderView] while loading, and
 * listens for clicks on the whole view.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The label; it passes clicks on to this view. */
    val btnWithBalloonLoaderMain: Button = Button(context).apply {
        isClickable = false
        isFocusable = false
        isDuplicateParentStateEnabled = true
    }

    /** The spinner shown in place of the label; hidden until loading starts. */
    val loaderView: ProgressBar = ProgressBar(context).apply {
        visibility = View.GONE
    }

    init {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        btnWithBalloonLoaderMain.text = values.getText(0)
        values.recycle()
        addView(btnWithBalloonLoaderMain, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(loaderView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
    }
}
