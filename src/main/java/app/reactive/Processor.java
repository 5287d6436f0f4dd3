/*
 * Both consumes T values as a Subscriber and publishes R values.
 */
package app.reactive;

public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {
}
