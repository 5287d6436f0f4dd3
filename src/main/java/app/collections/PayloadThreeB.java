package app.collections;

/**
 * Final, memberless type; HandlerThreeB casts its encode input to it.
 */
public final class PayloadThreeB {}
