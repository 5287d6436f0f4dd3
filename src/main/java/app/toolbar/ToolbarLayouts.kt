package app.toolbar

import android.animation.LayoutTransition
import android.view.ViewGroup

/**
 * Sets up the frame that holds a card's stacked toolbars (navigation, editor, search), so that
 * switching between them is animated. Written from its caller (CardListWidget).
 */
object ToolbarLayouts {
    fun setUp(toolbars: ViewGroup) {
        toolbars.layoutTransition = LayoutTransition()
    }
}
