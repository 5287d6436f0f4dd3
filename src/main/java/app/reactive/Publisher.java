/*
 * Source of values; subscribe attaches a Subscriber that accepts T.
 */
package app.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
