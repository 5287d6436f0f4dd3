/*
 * Groups store-wide tax switches with the Tax entries; all default to off or empty.
 */
package app.settings3

data class TaxSettings(
  val pricesIncludeTax: Boolean = false,
  val automaticTaxEnabled: Boolean = false,
  val taxes: List<Tax> = emptyList()
)
