package app.databinding;

import android.view.View;

import com.ecwid.android.general.base.views.SectionWithLinearContentView;

import androidx.viewbinding.ViewBinding;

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

    /**
     * Root is firstSection; secondSection is reachable only through its field.
     */
    @Override
    public final View getRoot() {
        return firstSection;
    }
}
