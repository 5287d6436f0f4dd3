/*
 * Three singleton states for an order list, matched by identity.
 */
package app.orders2

interface OrderListKind{

    object Loading : OrderListKind
    object OrderListKindSecond : OrderListKind
    object Error : OrderListKind
}
