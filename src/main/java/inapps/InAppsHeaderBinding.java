/*
 * View binding for the item_plan_feature layout. inflate creates the layout, adds it to the parent
 * if asked, and passes it to bind. bind looks up the icon, subtitle and title by ID and needs all
 * three plus a ConstraintLayout root. The first missing view stops the lookups with a
 * NullPointerException naming that view's resource.
 */
package inapps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InAppsHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public InAppsHeaderBinding(ImageView icon, TextView subtitle, TextView title, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static InAppsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent for layout params, but returns
        // the inflated view itself rather than the parent. If attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(inapps.resources.LayoutResources.item_plan_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InAppsHeaderBinding bind(View root) {
        // id is reassigned before each lookup, so after a miss it holds the missing view's ID. For
        // example, if the icon is found but the subtitle is null, the message names the subtitle
        // ID.
        int id = inapps.resources.IdResources.item_plan_feature_icon_image_view;
        ImageView icon = root.findViewById(id);
        if (icon != null) {
            id = inapps.resources.IdResources.item_plan_feature_subtitle_text_view;
            TextView subtitle = root.findViewById(id);
            if (subtitle != null) {
                id = inapps.resources.IdResources.item_plan_feature_title_text_view;
                TextView title = root.findViewById(id);
                if (title != null) {
                    // The root is cast without a check. A layout whose root is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new InAppsHeaderBinding(icon, subtitle, title, (ConstraintLayout) root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
