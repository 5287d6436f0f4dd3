package carts

/** The body of a cart update; `{"hidden": true}` hides the cart. */
class CartUpdateBody(val hidden: Boolean)
