/*
 * Lists the segment kinds a customer entry can belong to, including UNDEFINED.
 */
package customers.segment

enum class CustomerSegment {
    CUSTOMER,
    DISCOUNT_COUPON,
    UNDEFINED
}
