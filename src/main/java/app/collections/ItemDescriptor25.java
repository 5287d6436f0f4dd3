package app.collections;

/**
 * Final, memberless type; ChannelBinder25 casts its encode input to it.
 */
public final class ItemDescriptor25 {}
