/*
 * Declares a two-argument predicate over two values of type V.
 */
package io.realm;

public abstract class t_2<K, V> {
  public abstract boolean a(V value1, V value2);
}
