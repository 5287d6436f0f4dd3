/*
 * Returns the price of the highest tier whose quantity is reached, or defaultPrice when none is.
 */
package app.util2

import app.product.model.WholesalePrice

object RateLookup {

  fun findRate(quantity: Long, defaultPrice: Double, candidates: List<WholesalePrice>): Double {
    return candidates
      .filter { tier -> quantity >= tier.quantity }
      .maxByOrNull { tier -> tier.quantity }
      ?.price
        ?: defaultPrice
  }
}
