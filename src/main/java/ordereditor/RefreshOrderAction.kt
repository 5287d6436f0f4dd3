/*
 * Zero-argument callback that re-runs the fragment's initViews each time it is invoked.
 */
package ordereditor

import com.ecwid.android.features.order.editor.view.OrderEditorFragment

class RefreshOrderAction(private val fragment: OrderEditorFragment) : () -> Unit {
  override fun invoke() {
    fragment.initViews()
  }
}
