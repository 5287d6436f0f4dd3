package app.collections;

/**
 * Final, memberless type; HandlerFourC casts its encode input to it.
 */
public final class PayloadFourC {}
