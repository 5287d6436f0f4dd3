package app.prilera

/**
 * Wrapper around the cart list; RalreLioPage reads its size and data from here.
 */
class RalreLioList(public val carts: List<RalreLio>)
