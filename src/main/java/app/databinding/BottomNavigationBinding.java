package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.ecwid.android.uikit.LabeledBottomNavigationView;

import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout root paired with a LabeledBottomNavigationView; getRoot always returns
 * rootLayout, not the navigation view.
 */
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
}
