package app.collections;

/**
 * Final, memberless type; ChannelBinder12 casts its encode input to it.
 */
public final class ItemDescriptor12 {}
