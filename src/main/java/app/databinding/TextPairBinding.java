/*
 * Holds two text views with no container. getRoot returns the title view itself, so a pair built
 * from a row's title reports that title as its root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding(
            TextView titleView,
            TextView subtitleView
    ) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return titleView;
    }
}
