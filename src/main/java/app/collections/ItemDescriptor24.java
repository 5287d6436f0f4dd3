package app.collections;

/**
 * Final, memberless type; ChannelBinder24 casts its encode input to it.
 */
public final class ItemDescriptor24 {}
