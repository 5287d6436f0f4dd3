package app.insets;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function4;

import x3.w_2;

/**
 * Forwards each insets callback to a four-argument function, adding the padding and margin rects
 * captured at construction.
 */
public final class WindowInsetsAdapter implements w_2 {
    public final Function4 callback;
    public final Rect marginRect;
    public final Rect paddingRect;

    /**
     * The second argument is the padding rect and the third is the margin rect.
     */
    public WindowInsetsAdapter(Function4 function4, Rect rect, Rect rect2) {
        this.callback = function4;
        this.paddingRect = rect;
        this.marginRect = rect2;
    }

    @Override // x3.w_2
    public final androidx.core.view.g_2 a(View view, androidx.core.view.g_2 insets) {
        // The callback must return a g_2, or the cast fails.
        return (androidx.core.view.g_2) this.callback.invoke(view, insets, this.paddingRect, this.marginRect);
    }
}
