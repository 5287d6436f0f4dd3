package app.collections;

/**
 * Final, memberless type; ChannelBinder21 casts its encode input to it.
 */
public final class ItemDescriptor21 {}
