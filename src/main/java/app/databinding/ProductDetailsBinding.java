/*
 * Holds forty-two views of a product details screen whose root is a NestedScrollView. They include
 * ten linear-content sections, seven button widgets, fourteen one-line rows, two switches, and
 * assorted layouts and text. There is no bind or inflate, so whoever constructs it must already
 * have found every view. The constructor stores each argument into the field of the same name and
 * checks nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ecwid.android.features.products.common.ribbon.ProductDetailsHeaderView;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.general.base.views.SectionWithLinearContentView;
import com.ecwid.android.uikit.widgets.ButtonWidget;
import com.ecwid.android.uikit.widgets.SilentSwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailsBinding implements ViewBinding {
    /**
     * What getRoot returns. It is separate from the scrollView field further down, which is
     * another NestedScrollView and not the root.
     */
    public final NestedScrollView rootScroll;
    /**
     * Stands apart from the numbered rows: the ordinals firstLine through thirteenthLine count
     * only the other thirteen OneLineView fields.
     */
    public final OneLineView headerLine;
    public final SectionWithLinearContentView firstSection;
    /**
     * The seven buttons share one type, so the compiler cannot catch two of them passed in swapped
     * positions. Each button's identity rests entirely on argument order.
     */
    public final ButtonWidget firstButton;
    public final ButtonWidget secondButton;
    public final ButtonWidget thirdButton;
    public final ButtonWidget fourthButton;
    public final ButtonWidget fifthButton;
    public final ButtonWidget sixthButton;
    public final ButtonWidget seventhButton;
    public final SectionWithLinearContentView secondSection;
    public final FrameLayout frameLayout;
    /**
     * There are two SilentSwitchCompat fields, this one and secondSwitch. Like the buttons, they
     * are told apart only by position.
     */
    public final SilentSwitchCompat firstSwitch;
    public final OneLineView firstLine;
    public final OneLineView secondLine;
    public final OneLineView thirdLine;
    public final TextView textView;
    public final SectionWithLinearContentView thirdSection;
    public final OneLineView fourthLine;
    public final SectionWithLinearContentView fourthSection;
    public final SectionWithLinearContentView fifthSection;
    public final OneLineView fifthLine;
    public final SectionWithLinearContentView sixthSection;
    /**
     * The only ProductDetailsHeaderView, so unlike the repeated types, a misplaced argument here
     * fails to compile.
     */
    public final ProductDetailsHeaderView productHeader;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    /**
     * The two ConstraintLayouts and two LinearLayouts are typed only by layout class. Their
     * positions 25 to 27 and 42 must stay in step with the caller's argument order.
     */
    public final ConstraintLayout firstConstraintLayout;
    public final SectionWithLinearContentView seventhSection;
    public final OneLineView sixthLine;
    public final OneLineView seventhLine;
    public final OneLineView eighthLine;
    public final OneLineView ninthLine;
    public final SectionWithLinearContentView eighthSection;
    public final OneLineView tenthLine;
    public final NestedScrollView scrollView;
    public final SectionWithLinearContentView ninthSection;
    public final SectionWithLinearContentView tenthSection;
    public final OneLineView eleventhLine;
    public final SilentSwitchCompat secondSwitch;
    public final OneLineView twelfthLine;
    public final OneLineView thirteenthLine;
    public final ConstraintLayout secondConstraintLayout;

    /**
     * Parameters are positional and many share a type, so their order must match the field list
     * exactly. Position 1 is the root, position 24 the product header and position 35 the inner
     * scroll view.
     */
    public ProductDetailsBinding(
            NestedScrollView rootScroll,
            OneLineView headerLine,
            SectionWithLinearContentView firstSection,
            ButtonWidget firstButton,
            ButtonWidget secondButton,
            ButtonWidget thirdButton,
            ButtonWidget fourthButton,
            ButtonWidget fifthButton,
            ButtonWidget sixthButton,
            ButtonWidget seventhButton,
            SectionWithLinearContentView secondSection,
            FrameLayout frameLayout,
            SilentSwitchCompat firstSwitch,
            OneLineView firstLine,
            OneLineView secondLine,
            OneLineView thirdLine,
            TextView textView,
            SectionWithLinearContentView thirdSection,
            OneLineView fourthLine,
            SectionWithLinearContentView fourthSection,
            SectionWithLinearContentView fifthSection,
            OneLineView fifthLine,
            SectionWithLinearContentView sixthSection,
            ProductDetailsHeaderView productHeader,
            LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout,
            ConstraintLayout firstConstraintLayout,
            SectionWithLinearContentView seventhSection,
            OneLineView sixthLine,
            OneLineView seventhLine,
            OneLineView eighthLine,
            OneLineView ninthLine,
            SectionWithLinearContentView eighthSection,
            OneLineView tenthLine,
            NestedScrollView scrollView,
            SectionWithLinearContentView ninthSection,
            SectionWithLinearContentView tenthSection,
            OneLineView eleventhLine,
            SilentSwitchCompat secondSwitch,
            OneLineView twelfthLine,
            OneLineView thirteenthLine,
            ConstraintLayout secondConstraintLayout
    ) {
        // No argument is null-checked. A null passed here stays in its field and surfaces only
        // when that field is used.
        this.rootScroll = rootScroll;
        this.headerLine = headerLine;
        this.firstSection = firstSection;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.secondSection = secondSection;
        this.frameLayout = frameLayout;
        this.firstSwitch = firstSwitch;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.textView = textView;
        this.thirdSection = thirdSection;
        this.fourthLine = fourthLine;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.fifthLine = fifthLine;
        this.sixthSection = sixthSection;
        this.productHeader = productHeader;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstConstraintLayout = firstConstraintLayout;
        this.seventhSection = seventhSection;
        this.sixthLine = sixthLine;
        this.seventhLine = seventhLine;
        this.eighthLine = eighthLine;
        this.ninthLine = ninthLine;
        this.eighthSection = eighthSection;
        this.tenthLine = tenthLine;
        this.scrollView = scrollView;
        this.ninthSection = ninthSection;
        this.tenthSection = tenthSection;
        this.eleventhLine = eleventhLine;
        this.secondSwitch = secondSwitch;
        this.twelfthLine = twelfthLine;
        this.thirteenthLine = thirteenthLine;
        this.secondConstraintLayout = secondConstraintLayout;
    }

    /**
     * Returns rootScroll, the first constructor argument, never scrollView.
     */
    @Override
    public final View getRoot() {
        return rootScroll;
    }
}
