/*
 * Pairs two onboarding setup-choice views in one binding, with the first choice view returned as
 * its root.
 */
package onboarding.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.ui.onboarding.widgets.OnboardingSetupChoiceView;

public final class OnboardingSetupChoiceBinding implements ViewBinding {
    public final OnboardingSetupChoiceView firstChoice;

    public final OnboardingSetupChoiceView secondChoice;

    public OnboardingSetupChoiceBinding(OnboardingSetupChoiceView firstChoice, OnboardingSetupChoiceView secondChoice) {
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
    }

    /**
     * The root is firstChoice itself, not a parent layout that holds both choices.
     */
    @Override
    public View getRoot() { return this.firstChoice; }
}
