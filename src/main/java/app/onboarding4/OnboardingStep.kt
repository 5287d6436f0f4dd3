/*
 * Five onboarding steps; only FINAL has no OnboardingAnswer pointing at it.
 */
package app.onboarding4

enum class OnboardingStep {
    SALES_EXPERIENCE,
    BUSINESS_AREA,
    WEBSITE,
    PLATFORM,
    FINAL
}
