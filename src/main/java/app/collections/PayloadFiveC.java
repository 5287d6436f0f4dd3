package app.collections;

/**
 * Final, memberless type; HandlerFiveC casts its encode input to it.
 */
public final class PayloadFiveC {}
