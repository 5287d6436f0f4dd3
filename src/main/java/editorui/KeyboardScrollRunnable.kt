package editorui

import com.ecwid.android.features.order.editor.view.OrderEditorFragment

/**
 * Scrolls the editor's card content by scrollBy pixels, posted once the keyboard has come up.
 */
class KeyboardScrollRunnable(
    private val fragment: OrderEditorFragment,
    private val scrollBy: Int
) : Runnable {
    override fun run() {
        fragment.cardWidget.scrollView.smoothScrollBy(0, scrollBy)
    }
}
