package app.collections;

/**
 * Final, memberless type; ChannelBinder34 casts its encode input to it.
 */
public final class ItemDescriptor34 {}
