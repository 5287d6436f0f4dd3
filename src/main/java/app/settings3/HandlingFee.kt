/*
 * Holds an optional name and description with a decimal value defaulting to zero.
 */
package app.settings3

import java.math.BigDecimal

data class HandlingFee(
    val name: String? = null,
    val value: BigDecimal = BigDecimal.ZERO,
    val description: String? = null
)
