package app.collections;

/**
 * Final, memberless type; HandlerFiveA casts its encode input to it.
 */
public final class PayloadFiveA {}
