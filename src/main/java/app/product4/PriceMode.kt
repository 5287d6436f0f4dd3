/*
 * Lists the four price display modes that resolvePriceMode chooses between.
 */
package app.product4

enum class PriceMode { GENERAL, WHOLESALE, SUBSCRIPTION, WHOLESALE_SUBSCRIPTION }
