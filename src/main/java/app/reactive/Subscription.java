/*
 * Subscriber's handle to the source: request more items, or cancel.
 */
package app.reactive;

public interface Subscription {
    void cancel();

    void request(long count);
}
