package app.cart.rx;

import io.reactivex.functions.Action;

/**
 * Sets RalreLioSync.started back to false every time it runs.
 */
public final class ResetFlagAction implements Action {
    @Override
    public final void run() {
        RalreLioSync.started.set(false);
    }
}
