package app.collections;

/**
 * Final, memberless type; HandlerThreeC casts its encode input to it.
 */
public final class PayloadThreeC {}
