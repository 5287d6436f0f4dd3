/*
 * Holds a collection of product ids, with equality derived from that collection.
 */
package app.coupon.event

data class ProductsSorted(val ids: Collection<Long>)
