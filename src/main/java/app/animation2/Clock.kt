package app.animation2

/**
 * The order repository's time source. Nothing in the tree calls a member of it.
 */
class Clock
