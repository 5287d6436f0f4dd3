package app.collections;

/**
 * Final, memberless type; ChannelBinder23 casts its encode input to it.
 */
public final class ItemDescriptor23 {}
