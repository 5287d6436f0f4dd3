package app.collections;

/**
 * Final, memberless type; ChannelBinder3 casts its encode input to it.
 */
public final class ItemDescriptor8 {}
