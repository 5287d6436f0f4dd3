/*
 * Carries a new entry's name and its availability flag for creation.
 */
package app.usps

data class UspsCreationData(
	val name: String,
	val available: Boolean
)
