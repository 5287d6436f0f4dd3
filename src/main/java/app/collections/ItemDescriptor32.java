package app.collections;

/**
 * Final, memberless type; ChannelBinder32 casts its encode input to it.
 */
public final class ItemDescriptor32 {}
