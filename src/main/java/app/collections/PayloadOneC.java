package app.collections;

/**
 * Final, memberless type; HandlerOneC casts its encode input to it.
 */
public final class PayloadOneC {}
