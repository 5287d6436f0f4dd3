/*
 * Empty final class; ChannelBinder4 casts the objects it encodes to it.
 */
package app.collections;

public final class Marker40 {}
