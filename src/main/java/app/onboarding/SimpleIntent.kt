/*
 * Intents without arguments: NavigateBack reopens SetupScreen and Dismiss hides the dialog.
 */
package app.onboarding

sealed class SimpleIntent : OnboardingIntent() {

    object NavigateBack : SimpleIntent()

    object Dismiss : SimpleIntent()

}
