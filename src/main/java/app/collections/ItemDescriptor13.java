package app.collections;

/**
 * Final, memberless type; ChannelBinder13 casts its encode input to it.
 */
public final class ItemDescriptor13 {}
