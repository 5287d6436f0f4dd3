package app.collections;

/**
 * Final, memberless type; HandlerThreeA casts its encode input to it.
 */
public final class PayloadThreeA {}
