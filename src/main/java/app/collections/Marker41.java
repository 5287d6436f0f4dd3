/*
 * Empty final class; ChannelBinder15 casts the objects it encodes to it.
 */
package app.collections;

public final class Marker41 {}
