/*
 * Wraps a pair of linear-content sections in which the first is the layout root and the second
 * sits inside it. inflate creates the layout and delegates to bind, which finds the inner section
 * and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ecwid.android.general.base.views.SectionWithLinearContentView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myeshop.android.R;

public final class SectionPairBinding implements ViewBinding {
    public final SectionWithLinearContentView firstSection;
    public final SectionWithLinearContentView secondSection;

    public SectionPairBinding(
            SectionWithLinearContentView firstSection,
            SectionWithLinearContentView secondSection
    ) {
        this.firstSection = firstSection;
        this.secondSection = secondSection;
    }

    @Override
    public final View getRoot() {
        return firstSection;
    }

    /**
     * Inflates view_section_pair; the second section sits inside the first, which is the root.
     */
    public static SectionPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root gets parent's layout params. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_section_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionPairBinding bind(View rootView) {
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // so the root section cannot satisfy the lookup for the inner one.
        SectionWithLinearContentView secondSection = ViewBindings.findChildViewById(rootView, R.id.view_section_pair_second_section);
        if (secondSection == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.view_section_pair_second_section)));
        }
        return new SectionPairBinding((SectionWithLinearContentView) rootView, secondSection);
    }
}
