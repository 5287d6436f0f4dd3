/*
 * Supplies a value of type T each time get is called.
 */
package functional;

public interface ValueProvider<T> {

    T get();

}
