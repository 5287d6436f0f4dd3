/*
 * Getter and setter pairs for a nullable Double price, a name and a description.
 */
package io.realm;

public interface a4_2 {

    Double c();

    String realmGet$name();

    void t1(Double price);

    void realmSet$name(String name);

    void realmSet$description(String description);

    String realmGet$description();
}
