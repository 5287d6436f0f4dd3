package inapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InAppsHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Unlike the other bindings, the root view is the last parameter here.
     */
    public InAppsHeaderBinding(ImageView icon, TextView subtitle, TextView title, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
