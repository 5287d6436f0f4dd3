/*
 * A button view that inflates its menu button layout into itself and exposes the inner text view
 * so callers can set its text and styling.
 */
package com.ecwid.android.uikit.widgets.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import views.ViewUtils
import app.resources2.Layout
import app.resources2.ViewIds

class MenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val textView: TextView

    init {
        LayoutInflater.from(context).inflate(Layout.view_menu_button, this)
        val viewMenuButtonText = ViewIds.view_menu_button_text
        // Throws with the resource name if the layout lacks the text view, so textView is set once
        // construction succeeds.
        this.textView = ViewUtils.findViewOrNull(viewMenuButtonText, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewMenuButtonText))
    }
}
