package onboarding.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.ui.onboarding.widgets.OnboardingFinalItem;
import com.myeshop.android.R;

import static databinding.RequireChildKt.requireChild;

/**
 * Holds the final onboarding screen: a LinearLayout root, six item views, a title and a subtitle.
 */
public final class OnboardingFinalBinding implements ViewBinding {

    public final LinearLayout root;

    public final OnboardingFinalItem itemOne;

    public final OnboardingFinalItem itemTwo;

    public final OnboardingFinalItem itemThree;

    public final OnboardingFinalItem itemFour;

    public final OnboardingFinalItem itemFive;

    public final OnboardingFinalItem itemSix;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Items go to itemOne through itemSix in argument order, and the first TextView becomes the
     * title; reordering same-typed arguments swaps views without a compile error.
     */
    public OnboardingFinalBinding(LinearLayout linearLayout, OnboardingFinalItem onboardingFinalItem, OnboardingFinalItem onboardingFinalItem2, OnboardingFinalItem onboardingFinalItem3, OnboardingFinalItem onboardingFinalItem4, OnboardingFinalItem onboardingFinalItem5, OnboardingFinalItem onboardingFinalItem6, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.itemOne = onboardingFinalItem;
        this.itemTwo = onboardingFinalItem2;
        this.itemThree = onboardingFinalItem3;
        this.itemFour = onboardingFinalItem4;
        this.itemFive = onboardingFinalItem5;
        this.itemSix = onboardingFinalItem6;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Looks the views of layout/fragment_onboarding_store_setup_step_final up in [rootView]. */
    public static OnboardingFinalBinding bind(View rootView) {
        return new OnboardingFinalBinding((LinearLayout) rootView,
                requireChild(rootView, R.id.fragment_onboarding_store_setup_step_final_item_area),
                requireChild(rootView, R.id.fragment_onboarding_store_setup_step_final_item_country),
                requireChild(rootView, R.id.fragment_onboarding_store_setup_step_final_item_currency),
                requireChild(rootView, R.id.fragment_onboarding_store_setup_step_final_item_experience),
                requireChild(rootView, R.id.fragment_onboarding_store_setup_step_final_item_platform),
                requireChild(rootView, R.id.fragment_onboarding_store_setup_step_final_item_website),
                requireChild(rootView, R.id.fragment_onboarding_store_setup_step_text_view_title),
                requireChild(rootView, R.id.fragment_onboarding_store_setup_step_text_view_body));
    }
}
