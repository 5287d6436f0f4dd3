package editorui

import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import views.ViewUtils

/**
 * Run after a layout pass: pads the bottom of the editor's content by the footer's height while
 * the footer is shown (plus extraPadding), so the last fields are not covered by the save button.
 */
class FooterLayoutRunnable(
    private val fragment: OrderEditorFragment,
    private val extraPadding: Int
) : Runnable {
    override fun run() {
        val footer = fragment.footerFrameLayout
        val footerHeight = if (ViewUtils.isVisible(footer)) footer.height else 0
        val content = fragment.contentLayout
        content.setPadding(
            content.paddingLeft,
            content.paddingTop,
            content.paddingRight,
            footerHeight + extraPadding
        )
    }
}
