package app.collections;

/**
 * Final, memberless type; ChannelBinder22 casts its encode input to it.
 */
public final class FilterOrdersFilterSelectionItemEntityProxy {}
