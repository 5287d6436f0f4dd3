package app.collections;

/**
 * Final, memberless type; ChannelBinder35 casts its encode input to it.
 */
public final class ItemDescriptor35 {}
