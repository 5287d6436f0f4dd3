/*
 * A FrameLayout that inflates the help-center button layout into itself and forwards click
 * listeners to the inner container, so taps on that container reach the listener.
 */
package com.ecwid.android.helpcenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.myeshop.android.R
import kotlin.jvm.JvmOverloads

class HelpCenterMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With this as root, inflate attaches the layout and returns this frame, so the lookup
     * searches the newly added children.
     */
    val container: View = LayoutInflater.from(context)
        .inflate(R.layout.view_help_center_button, this)
        .findViewById(R.id.view_help_center_button_container)

    override fun setOnClickListener(l: OnClickListener?) {
        container.setOnClickListener(l)
    }
}
