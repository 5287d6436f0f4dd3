package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.SectionWithLinearContentView;

public final class ContentSwitcherBinding implements ViewBinding {
    public final ViewGroup group;
    // selects which layout variant this binding was created for
    public final int viewType;
    public final ViewGroup secondaryGroup;
    public final LinearLayout root;

    public ContentSwitcherBinding(LinearLayout linearLayout, ViewGroup group,
                        ViewGroup secondaryGroup, int viewType) {
        this.viewType = viewType;
        this.root = linearLayout;
        this.group = group;
        this.secondaryGroup = secondaryGroup;
    }

    /**
     * Type 0 returns the LinearLayout root as is. Any other type casts it to
     * SectionWithLinearContentView, which throws ClassCastException if the root is not one.
     */
    @Override
    public View getRoot() {
        int type = this.viewType;
        LinearLayout linearLayout = this.root;
        switch (type) {
            case 0:
                return linearLayout;
            default:
                return (SectionWithLinearContentView) linearLayout;
        }
    }
}
