/*
 * Immutable tax entry holding flags, a default rate and zone rules; every field has a default, so
 * Tax() is an empty disabled tax.
 */
package app.settings3

import java.math.BigDecimal

data class Tax(
  val id: Long = 0L,
  val name: String = "",
  val enabled: Boolean = false,
  val includeInPrice: Boolean = false,
  val useShippingAddress: Boolean = false,
  val taxShipping: Boolean = false,
  val appliedByDefault: Boolean = false,
  val defaultTax: BigDecimal = BigDecimal.ZERO,
  val rules: List<TaxRule> = emptyList()
)
