/*
 * Keeps final references to the views of an onboarding step screen: scroll views, continue and
 * skip buttons, image and step view. getRoot returns the outer scroll view.
 */
package onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton;
import com.ecwid.android.ui.onboarding.widgets.OnboardingStepView;

public final class OnboardingStepBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final OnboardingLoaderButton continueButton;

    public final Button skipButton;

    public final NestedScrollView contentScrollView;

    public final ImageView image;

    public final OnboardingStepView stepView;

    /**
     * Both scroll arguments are NestedScrollViews, so swapping scrollView and contentScrollView
     * still compiles but changes which one getRoot returns. Callers must keep the order shown.
     */
    public OnboardingStepBinding(NestedScrollView scrollView,
                                 OnboardingLoaderButton continueButton,
                                 Button skipButton,
                                 NestedScrollView contentScrollView,
                                 FrameLayout frameLayout,
                                 ImageView image,
                                 OnboardingStepView stepView) {
        this.scrollView = scrollView;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.contentScrollView = contentScrollView;
        this.image = image;
        this.stepView = stepView;
    }

    @Override
    public View getRoot() {
        return this.scrollView;
    }
}
