package app.collections;

/**
 * Final, memberless type; ChannelBinder33 casts its encode input to it.
 */
public final class ItemDescriptor33 {}
