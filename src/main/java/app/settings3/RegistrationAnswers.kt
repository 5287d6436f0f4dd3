/*
 * Holds two registration answers, vertical and platform, each defaulted when omitted.
 */
package app.settings3

data class RegistrationAnswers(
    val vertical: String = "",
    val platform: String = ""
)
