package app.collections;

/**
 * Final, memberless type; ChannelBinder10 casts its encode input to it.
 */
public final class ItemDescriptor10 {}
