package app.onboarding2;

import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountEmailFragment;
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountPasswordFragment;
import com.ecwid.android.ui.onboarding.widgets.OnboardingEditText;
import com.google.android.material.textfield.TextInputEditText;

import app.keyboard.KeyboardHelper;

/**
 * The branch picks one of the posted tasks, and target must have the type that branch casts to.
 * (Branch 2 and the default branch were library code the shrinker merged in: MergedLibraryCode.java.)
 */
public final class PostLaunchRunnable implements Runnable {

    public final int branch;
    public final Object target;

    public PostLaunchRunnable(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int branch = this.branch;
        Object trace = this.target;
        switch (branch) {
            case 0:
                PreCreateTracker tracker = (PreCreateTracker) trace;
                // Unregisters the tracker so it receives no further activity lifecycle events.
                tracker.getApplication().unregisterActivityLifecycleCallbacks(tracker);
                break;
            case 1:
                OnboardingCreateAccountEmailFragment emailFragment = (OnboardingCreateAccountEmailFragment) trace;
                OnboardingEditText onboardingEditText = emailFragment.emailInput;
                if (onboardingEditText == null) {
                    onboardingEditText = null;
                }
                // Focus is requested on the wrapper first. Then the keyboard is shown for its
                // inner input field.
                onboardingEditText.requestFocus();
                KeyboardHelper keyboardHelper = KeyboardHelper.INSTANCE;
                TextInputEditText inputEditText = onboardingEditText.inputEditText;
                if (inputEditText == null) {
                    inputEditText = null;
                }
                KeyboardHelper.showKeyboard(inputEditText);
                break;
            case 3:
                // The same task for the password screen: focus its input, then show the keyboard.
                OnboardingCreateAccountPasswordFragment passwordFragment = (OnboardingCreateAccountPasswordFragment) trace;
                OnboardingEditText passwordInput = passwordFragment.passwordInput;
                passwordInput.requestFocus();
                KeyboardHelper.showKeyboard(passwordInput.inputEditText);
                break;
        }
    }
}
