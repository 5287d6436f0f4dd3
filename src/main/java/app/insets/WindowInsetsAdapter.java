/*
 * Bridges AndroidX window-inset dispatch to a four-argument Kotlin function. On each dispatch it
 * passes the view, the insets and two stored Rects for padding and margin, and it returns whatever
 * insets the function produces.
 */
package app.insets;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function4;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsAdapter implements OnApplyWindowInsetsListener {
    public final Function4 callback;
    public final Rect marginRect;
    public final Rect paddingRect;

    /**
     * Takes padding before margin. The same two Rect objects go to every call, so any change the
     * callback makes to them carries into later dispatches.
     */
    public WindowInsetsAdapter(Function4 callback, Rect paddingRect, Rect marginRect) {
        this.callback = callback;
        this.paddingRect = paddingRect;
        this.marginRect = marginRect;
    }

    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The callback must return a WindowInsetsCompat, or the cast fails.
        return (WindowInsetsCompat) this.callback.invoke(view, insets, this.paddingRect, this.marginRect);
    }
}
