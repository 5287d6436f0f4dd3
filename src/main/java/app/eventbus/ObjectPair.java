/*
 * Immutable holder that keeps two arbitrary objects together as one value.
 */
package app.eventbus;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
