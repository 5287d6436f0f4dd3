/*
 * Wraps a LinearLayout row with an icon and a label. bind uses the root as both content and
 * container and looks up the icon and title by id. kind selects a getRoot branch, but every path
 * returns the same content view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ToggleLayoutBinding implements ViewBinding {
    public final int kind;
    public final View contentView;

    /**
     * Both branches cast the same field, so kind never changes the result. The constructor's
     * LinearLayout parameter type means the cast cannot fail.
     */
    public final LinearLayout getContent() {
        switch (kind) {
            case 0:
                return (LinearLayout) contentView;
            default:
                return (LinearLayout) contentView;
        }
    }

    public final ViewGroup containerGroup;
    public final ImageView iconView;
    public final TextView labelView;

    public ToggleLayoutBinding(
            LinearLayout contentView,
            ViewGroup containerGroup,
            ImageView iconView,
            TextView labelView,
            int kind
    ) {
        this.kind = kind;
        this.contentView = contentView;
        this.containerGroup = containerGroup;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getContent();
            case 1:
                return getContent();
            default:
                return contentView;
        }
    }

    /** Binds a row inflated from item_app or item_filter_orders_selection: the root is the container. */
    public static ToggleLayoutBinding bind(View view) {
        // The cast throws ClassCastException for a non-LinearLayout row. The icon and title come
        // from findViewById, which returns null for an absent id, and no check follows.
        LinearLayout root = (LinearLayout) view;
        return new ToggleLayoutBinding((ImageView) view.findViewById(com.myeshop.android.R.id.icon), root, root,
                (TextView) view.findViewById(com.myeshop.android.R.id.title));
    }

    /**
     * Reorders its arguments for the five-argument constructor and fixes kind at 0.
     */
    public ToggleLayoutBinding(
            ImageView iconView,
            LinearLayout contentView,
            LinearLayout containerGroup,
            TextView labelView) {
        this(contentView, containerGroup, iconView, labelView, 0);
    }
}
