/*
 * Realm accessors for a primitive int color, which cannot be null, and a String text.
 */
package io.realm;

public interface q7_2 {
    int realmGet$color();

    String realmGet$text();

    void realmSet$color(int value);

    void realmSet$text(String value);
}
