package app.collections;

/**
 * Final, memberless type; ChannelBinder36 casts its encode input to it.
 */
public final class ItemDescriptor36 {}
