/*
 * Declares two String getters and two String setters that implementers supply.
 */
package io.realm;

public abstract interface w4_2 {

    String a();

    void c4(String title);

    void f(String id);

    String realmGet$created();
}
