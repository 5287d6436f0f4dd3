/*
 * Tax tap events, all named tax_tapped, carrying whether tax is included.
 */
package app.order.editor

abstract class TaxEvent(value: Boolean?) : AnalyticsEvent("tax_tapped", value) {
    class TaxTapped(taxIncluded: Boolean) : TaxEvent(taxIncluded)
}
