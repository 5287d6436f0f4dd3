/*
 * Getter and setter pairs for a name and double latitude and longitude.
 */
package io.realm;

public interface a5_2 {

    double c();

    void p(double latitude);

    double j();

    void z(double longitude);

    String realmGet$name();

    void realmSet$name(String name);
}
