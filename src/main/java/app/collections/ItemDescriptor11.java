package app.collections;

/**
 * Final, memberless type; ChannelBinder11 casts its encode input to it.
 */
public final class ItemDescriptor11 {}
