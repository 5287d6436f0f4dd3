/*
 * Declares get/set pairs for a long quantity and a double price.
 */
package io.realm;

public interface w7_2 {
    void realmSet$quantity(long quantity);
    void realmSet$price(double price);
    long realmGet$quantity();
    double realmGet$price();
}
