/*
 * Wraps a fragment in SocialSignUpHelper and supplies the onResult callback that the base class
 * declares, typed for OnboardingAction values.
 */
package app.onboarding.auth

import androidx.fragment.app.Fragment
import app.onboarding.OnboardingAction
import app.signup2.SocialSignUpHelper

class OnboardingFragment(
    fragment: Fragment,
    override val onResult: (result: OnboardingAction) -> Unit,
) : SocialSignUpHelper(fragment)
