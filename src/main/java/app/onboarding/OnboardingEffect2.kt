/*
 * Sealed set of three payload-free onboarding effects, each a singleton object.
 */
package app.onboarding

sealed class OnboardingEffect2 : OnboardingIntent() {
    object Finish : OnboardingEffect2()
    object Skip : OnboardingEffect2()
    object Dismiss : OnboardingEffect2()
}
