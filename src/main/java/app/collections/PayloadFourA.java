package app.collections;

/**
 * Final, memberless type; HandlerFourA casts its encode input to it.
 */
public final class PayloadFourA {}
