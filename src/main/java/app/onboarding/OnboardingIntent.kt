/*
 * Sealed root of the intents that OnboardingEffectHandler turns into navigation.
 */
package app.onboarding

sealed class OnboardingIntent : OnboardingAction() {
}
