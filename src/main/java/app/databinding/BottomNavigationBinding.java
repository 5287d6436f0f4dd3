/*
 * Inflates the sections layout and optionally attaches it to parent. The LinearLayout root is
 * wrapped together with the labeled bottom navigation bar found inside it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ecwid.android.uikit.LabeledBottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myeshop.android.R;

public final class BottomNavigationBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LabeledBottomNavigationView bottomNavigation;

    public BottomNavigationBinding(
            LinearLayout rootLayout,
            LabeledBottomNavigationView bottomNavigation
    ) {
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates fragment_sections, whose LinearLayout root holds the section containers and the
     * bottom bar.
     */
    public static BottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the root take parent's layout
        // params without being added. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This lookup runs after addView, so a missing bar throws while the root is already
        // attached to parent. getResourceName gives the
        // package:id/fragment_sections_bottom_navigation form in the message.
        LabeledBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, R.id.fragment_sections_bottom_navigation);
        if (bottomNavigation == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.fragment_sections_bottom_navigation)));
        }
        return new BottomNavigationBinding((LinearLayout) root, bottomNavigation);
    }
}
