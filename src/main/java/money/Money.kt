package money

import java.math.BigDecimal

/**
 * An amount split the way the realm records store it: [unscaled] × 10^-[scale], e.g. 12.50 is
 * 1250 with scale 2.
 */
class Money(val unscaled: Long, val scale: Int) {
    /** The same as [unscaled]. */
    val unscaledValue: Long get() = unscaled
}

fun BigDecimal.toMoney(): Money = Money(unscaledValue().toLong(), scale())

/** A price modifier as stored in a selection: a missing one counts as no change, 0. */
fun Double?.toModifierValue(): Double = this ?: 0.0
