package app.ui.listeners2;

import android.view.View;

/**
 * Holds no state, so every instance behaves the same on click.
 */
public final class NoOpClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    // Only reads the view holder's static value; the click has no other effect.
    int defaultValue = ProductOptionValuesAdapter.ProductOptionValueViewHolder.DEFAULT_VALUE;
  }
}
