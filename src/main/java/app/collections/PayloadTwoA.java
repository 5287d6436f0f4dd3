package app.collections;

/**
 * Final, memberless type; HandlerTwoA casts its encode input to it.
 */
public final class PayloadTwoA {}
