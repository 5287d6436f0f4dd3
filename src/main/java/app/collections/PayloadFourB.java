package app.collections;

/**
 * Final, memberless type; HandlerFourB casts its encode input to it.
 */
public final class PayloadFourB {}
