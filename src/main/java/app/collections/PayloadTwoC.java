package app.collections;

/**
 * Final, memberless type; HandlerTwoC casts its encode input to it.
 */
public final class PayloadTwoC {}
