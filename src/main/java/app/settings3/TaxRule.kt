/*
 * Pairs an optional zone id with a tax rate, defaulting to no zone and zero.
 */
package app.settings3

import java.math.BigDecimal

data class TaxRule(
  val zoneId: String? = null,
  val tax: BigDecimal = BigDecimal.ZERO
)
