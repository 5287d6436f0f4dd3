package app.collections;

/**
 * Final, memberless type; ChannelBinder31 casts its encode input to it.
 */
public final class DateSelectionListener {}
