/*
 * Builds a binding for the final store-setup onboarding step from a root LinearLayout. bind passes
 * one requireChild lookup per view ID into the constructor, which stores six item views and two
 * text views as final fields. getRoot then hands back that same LinearLayout.
 */
package onboarding.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.ui.onboarding.widgets.OnboardingFinalItem;
import com.myeshop.android.R;

import static databinding.RequireChildKt.requireChild;

public final class OnboardingFinalBinding implements ViewBinding {

    public final LinearLayout root;

    /**
     * itemOne to itemSix hold the area, country, currency, experience, platform and website items,
     * in that order, as bind assigns them.
     */
    public final OnboardingFinalItem itemOne;

    public final OnboardingFinalItem itemTwo;

    public final OnboardingFinalItem itemThree;

    public final OnboardingFinalItem itemFour;

    public final OnboardingFinalItem itemFive;

    public final OnboardingFinalItem itemSix;

    /**
     * In bind, titleView receives the step's title text view and subtitleView its body text view.
     */
    public final TextView titleView;

    public final TextView subtitleView;

    public OnboardingFinalBinding(LinearLayout root, OnboardingFinalItem itemOne, OnboardingFinalItem itemTwo, OnboardingFinalItem itemThree, OnboardingFinalItem itemFour, OnboardingFinalItem itemFive, OnboardingFinalItem itemSix, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Looks the views of layout/fragment_onboarding_store_setup_step_final up in [rootView]. */
    public static OnboardingFinalBinding bind(View rootView) {
        // The cast throws ClassCastException unless rootView is a LinearLayout. The lookups run in
        // argument order, so each ID lands in the constructor slot at its own position.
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
