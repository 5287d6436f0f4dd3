package app.collections;

/**
 * Final, memberless type; HandlerFiveB casts its encode input to it.
 */
public final class PayloadFiveB {}
