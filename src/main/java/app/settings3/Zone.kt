/*
 * Region defined by id, with an optional name and lists of country, state or province, and post
 * codes.
 */
package app.settings3

data class Zone(
  val id: String,
  val name: String?,
  val countryCodes: List<String>,
  val stateOrProvinceCodes: List<String>,
  val postCodes: List<String>
)
