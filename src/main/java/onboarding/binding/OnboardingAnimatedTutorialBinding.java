/*
 * Holds typed references to the views of an onboarding tutorial screen. They are filled once
 * through the constructor, and getRoot returns the outer ConstraintLayout. Every field is final,
 * so each reference stays fixed for the life of the binding.
 */
package onboarding.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.ui.onboarding.widgets.OnboardingAnimatedTutorial;

public final class OnboardingAnimatedTutorialBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final ImageView image;

    public final Toolbar toolbar;

    public final ConstraintLayout contentLayout;
    /**
     * Arguments are matched by position, in the order shown. The two AppCompatButtons share a
     * type, so passing them swapped still compiles but binds the primary and secondary buttons the
     * wrong way round.
     */
    public OnboardingAnimatedTutorialBinding(
            ConstraintLayout constraintLayout,
            OnboardingAnimatedTutorial onboardingAnimatedTutorial,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            ConstraintLayout contentLayout,
            ImageView image,
            Toolbar toolbar) {
        this.root = constraintLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.image = image;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
