package app.onboarding

/**
 * A set of navigation events.
 */
sealed class NavigationEvent : OnboardingIntent() {
    /**
     * Only OpenPasswordScreen carries data. The other two are singleton objects.
     */
    data class OpenPasswordScreen(val email: String) : NavigationEvent()
    object ReturnToPrevious : NavigationEvent()
    object Dismiss : NavigationEvent()
}
