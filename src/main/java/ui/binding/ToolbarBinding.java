/*
 * Binds a Toolbar layout that holds a flash control and a title. bind looks up four required
 * children in a fixed order and fails on the first one missing; the toolbar view itself is stored
 * twice, as root and rootToolbar.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import views.ViewUtils;
import app.scanner.res.ViewIds;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView flashIcon;
    public final LinearLayout flashLayout;
    public final TextView flashTitle;
    public final Toolbar root;
    public final Toolbar rootToolbar;
    public final TextView toolbarTitle;

    public ToolbarBinding(Toolbar root, LinearLayout flashLayout, ImageView flashIcon, TextView flashTitle, Toolbar rootToolbar, TextView toolbarTitle) {
        this.root = root;
        this.flashLayout = flashLayout;
        this.flashIcon = flashIcon;
        this.flashTitle = flashTitle;
        this.rootToolbar = rootToolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public static ToolbarBinding bind(View view) {
        // id always holds the last ID tried, so the exception below names the resource of the
        // child that was not found; with flash_icon missing, the message names flash_icon.
        int id = ViewIds.flash;
        LinearLayout flashLayout = (LinearLayout) ViewUtils.findChildViewById(id, view);
        if (flashLayout != null) {
            id = ViewIds.flash_icon;
            ImageView flashIcon = (ImageView) ViewUtils.findChildViewById(id, view);
            if (flashIcon != null) {
                id = ViewIds.flash_title;
                TextView flashTitle = (TextView) ViewUtils.findChildViewById(id, view);
                if (flashTitle != null) {
                    // The view itself is cast only once the three flash children are found; if it
                    // is not a Toolbar, ClassCastException is thrown instead of the missing-view
                    // error.
                    Toolbar toolbar = (Toolbar) view;
                    id = ViewIds.toolbar_title;
                    TextView toolbarTitle = (TextView) ViewUtils.findChildViewById(id, view);
                    if (toolbarTitle != null) {
                        return new ToolbarBinding(toolbar, flashLayout, flashIcon, flashTitle, toolbar, toolbarTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
