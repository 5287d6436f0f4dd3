/*
 * Inflates a help-button layout into this FrameLayout and forwards click listeners to the
 * view_help_center_button_container view inside it.
 */
package com.ecwid.android.features.inapps.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import inapps.R

@Suppress("LeakingThis")
class InAppsGetHelpMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val helpCenterButtonContainer: View

    init {
        helpCenterButtonContainer = LayoutInflater
            .from(context)
            .inflate(R.layout.view_get_help_button, this)
            .findViewById(R.id.view_help_center_button_container)
    }

    /**
     * The listener goes to the inner container, not to this FrameLayout, so passing null clears
     * only the container's listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        helpCenterButtonContainer.setOnClickListener(l)
    }
}
