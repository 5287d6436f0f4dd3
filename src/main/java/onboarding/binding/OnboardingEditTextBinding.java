/*
 * Keeps final references to the views of an onboarding text-entry row: container, icon, title,
 * edit text and loader button. getRoot returns the ConstraintLayout given as root, not the
 * container view.
 */
package onboarding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.ui.onboarding.widgets.OnboardingEditText;
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton;

public final class OnboardingEditTextBinding implements ViewBinding {
    public final View container;

    public final OnboardingEditText editText;

    public final ImageView icon;

    public final OnboardingLoaderButton loaderButton;

    public final TextView title;

    public final ConstraintLayout root;

    /**
     * The argument order is not the field order: container, icon, title, root, edit text, then
     * loader button. Callers must follow this order.
     */
    public OnboardingEditTextBinding(View view, ImageView icon, TextView textView,
                                     ConstraintLayout root, OnboardingEditText onboardingEditText, OnboardingLoaderButton onboardingLoaderButton) {
        this.root = root;
        this.icon = icon;
        this.loaderButton = onboardingLoaderButton;
        this.editText = onboardingEditText;
        this.container = view;
        this.title = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
