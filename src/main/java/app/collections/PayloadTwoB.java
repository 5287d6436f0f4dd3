package app.collections;

/**
 * Final, memberless type; HandlerTwoB casts its encode input to it.
 */
public final class PayloadTwoB {}
