/*
 * Carries a collection of selected product ids and an optional request tag.
 */
package app.coupon.event

data class ProductsSelected(val ids: Collection<Long>, val requestTag: String?)
