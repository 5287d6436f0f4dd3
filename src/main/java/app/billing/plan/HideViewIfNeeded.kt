/*
 * Callback that makes the view invisible when isVisible is false; otherwise it does nothing.
 */
package app.billing.plan

import android.view.View
import views.ViewUtils

class HideViewIfNeeded(
  private val view: View,
  private val isVisible: Boolean,
) :() -> Unit {
  override fun invoke() {
    if (!isVisible) {
      ViewUtils.setVisibility(View.INVISIBLE, view)
    }
  }
}
