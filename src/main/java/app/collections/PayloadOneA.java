package app.collections;

/**
 * Final, memberless type; HandlerOneA casts its encode input to it.
 */
public final class PayloadOneA {}
