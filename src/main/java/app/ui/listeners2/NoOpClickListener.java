package app.ui.listeners2;

import android.view.View;

/**
 * Holds no state, so every instance behaves the same on click.
 */
public final class NoOpClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    // The click has no effect; it only keeps row taps from reaching another listener.
  }
}
