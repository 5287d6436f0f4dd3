package app.onboarding

/**
 * Root of every onboarding action: events (OnboardingEventBase, OnboardingEvent), view-state
 * actions (ViewStateBase) and intents (OnboardingIntent).
 */
sealed class OnboardingAction
