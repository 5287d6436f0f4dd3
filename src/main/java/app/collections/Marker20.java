/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.collections;

public final class Marker20 {}
