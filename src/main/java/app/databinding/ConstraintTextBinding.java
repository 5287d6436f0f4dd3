package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a ConstraintLayout root with a TextView; getRoot always returns rootLayout, never
 * textView.
 */
public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ConstraintTextBinding(
            ConstraintLayout rootLayout,
            TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
