/*
 * Sealed action subtypes under ViewStateBase: two carry entered credentials or an email, and two
 * are payload-free singletons.
 */
package app.onboarding

/**
 * A set of local events.
 */
sealed class ActionEvent : ViewStateBase() {
    class CredentialsEntered(val email: String, val password: String) : ActionEvent()
    class EmailEntered(val email: String) : ActionEvent()
    object Confirm : ActionEvent()
    object Cancel : ActionEvent()
}
