/*
 * Zero-argument callback that calls reset on the fragment's items adapter.
 */
package ordereditor

import com.ecwid.android.features.order.editor.view.OrderEditorFragment

class ResetEditorAction(private val fragment: OrderEditorFragment) : () -> Unit {
  override fun invoke() {
    fragment.itemsAdapter.reset()
  }
}
