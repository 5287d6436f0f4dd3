package app.databinding;

import android.view.View;

import com.ecwid.android.general.base.views.SectionWithLinearContentView;

import f5.a_2;

public final class SectionPairBinding implements a_2 {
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
