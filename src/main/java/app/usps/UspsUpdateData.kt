/*
 * Identifies a shipping option by id and carries its new availability.
 */
package app.usps

data class UspsUpdateData(
	val shippingOptionId: String,
	val available: Boolean
)
