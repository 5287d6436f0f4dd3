/*
 * After each global layout, asks the scroller's view to bring its pending rectangle on screen, if
 * one is set.
 */
package app.realm;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FocusScroller scrollView;

    public ScrollOnLayoutListener(FocusScroller scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        FocusScroller scrollView = this.scrollView;

        Rect rect = scrollView.pendingRect;

        if (rect != null) {
            // A copy is passed, so the stored pendingRect is never handed to the view; nothing
            // here clears it, so the request repeats on every layout pass.
            Rect rect2 = new Rect(rect);
            scrollView.view.requestRectangleOnScreen(rect2);
        }
    }
}
