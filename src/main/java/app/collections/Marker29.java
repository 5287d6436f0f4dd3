/*
 * Empty final class; ChannelBinder5 casts the objects it encodes to it.
 */
package app.collections;

public final class Marker29 {}
