/*
 * Single boolean query letting implementers report whether they are ready.
 */
package app.callbacks2;

public interface Availability {
    boolean isReady();
}
