/*
 * Regexes matching secret-prefixed words and token query values for redaction.
 */
package app.util2

object SecretPatterns {

  val patterns: Array<Regex> = arrayOf(
      Regex("secret_[A-Za-z0-9]+"),
      Regex("token=([^&]+)"),
      Regex("secret_[^&]+"),
  )
}
