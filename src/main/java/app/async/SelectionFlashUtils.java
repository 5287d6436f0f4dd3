package app.async;

import android.view.View;

public final class SelectionFlashUtils {

    // Marks the view selected, runs the action, then clears the selection after the delay.
    public static void flashSelected(View view, Runnable action, int delay) {
        view.setSelected(true);
        // The action runs synchronously while the view is selected. If it throws, the delayed
        // reset is never posted.
        action.run();
        view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                view.setSelected(false);
            }
        }, delay);
    }
}
