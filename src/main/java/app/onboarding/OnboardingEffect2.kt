package app.onboarding

/**
 * Each effect is also an OnboardingIntent, usable wherever an intent is accepted.
 */
sealed class OnboardingEffect : OnboardingIntent() {
    object Finish : OnboardingEffect()
    object Skip : OnboardingEffect()
    object Dismiss : OnboardingEffect()
}
