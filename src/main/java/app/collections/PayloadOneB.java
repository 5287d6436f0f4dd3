package app.collections;

/**
 * Final, memberless type; HandlerOneB casts its encode input to it.
 */
public final class PayloadOneB {}
