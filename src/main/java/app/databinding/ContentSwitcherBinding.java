/*
 * Binds a root LinearLayout and two ViewGroups, and reports the root according to a numeric
 * variant. The static bind path checks for one required child, then builds the binding with the
 * section as both the root and the group.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.SectionWithLinearContentView;
import com.myeshop.android.R;

import views.ViewUtils;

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

    @Override
    public View getRoot() {
        int type = this.viewType;
        LinearLayout linearLayout = this.root;
        // Variant 0 returns the root as stored. Every other value casts it to
        // SectionWithLinearContentView, which throws ClassCastException if the root is a plain
        // LinearLayout.
        switch (type) {
            case 0:
                return linearLayout;
            default:
                return (SectionWithLinearContentView) linearLayout;
        }
    }

    /**
     * Binds a language list item: rootView must be a SectionWithLinearContentView holding the
     * language text view, or this throws.
     */
    public static ContentSwitcherBinding bind(View rootView) {
        int id = R.id.view_multilingual_description_editor_text;
        // The child is looked up under rootView. A view found under this id that is not a
        // ViewGroup fails this cast.
        ViewGroup text = (ViewGroup) ViewUtils.findChildViewById(id, rootView);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the lookup succeeds, so a missing child is reported by its
        // resource name before a wrong root type can fail.
        SectionWithLinearContentView section = (SectionWithLinearContentView) rootView;
        // Variant 1 is fixed here, so getRoot always takes the casting branch for bindings made by
        // bind.
        return new ContentSwitcherBinding(section, section, text, 1);
    }
}
