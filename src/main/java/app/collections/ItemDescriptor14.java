package app.collections;

/**
 * Final, memberless type; ChannelBinder14 casts its encode input to it.
 */
public final class ItemDescriptor14 {}
