/*
 * Starts an ItemTouchHelper drag of its owner row the moment a finger goes down on the view it is
 * attached to.
 */
package app.ui.listeners2;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class ActionDownTouchListener implements View.OnTouchListener {
  public final ItemTouchHelper helper;

  public final ProductOptionValuesAdapter.ProductOptionValueViewHolder owner;

  public ActionDownTouchListener(
      ItemTouchHelper helper,
      ProductOptionValuesAdapter.ProductOptionValueViewHolder owner) {
    this.helper = helper;
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // 0 is MotionEvent.ACTION_DOWN
    if (event.getActionMasked() == 0) {
      this.helper.startDrag(this.owner);
    }
    // Returning false leaves the touch unconsumed, so the view's own handling of the gesture still
    // runs.
    return false;
  }
}
