/*
 * Accessors for a primitive long productId, plus short-named long and String members.
 */
package io.realm;

public interface q8_2 {
    String L();

    long P1();

    void q2(long value);

    long realmGet$productId();

    void realmSet$productId(long value);

    void v(long value);

    void w(String value);

    long x();
}
