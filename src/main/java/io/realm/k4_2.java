/*
 * Declares getter/setter pairs for name and url, plus four methods over long and Long values.
 */
package io.realm;

public interface k4_2 {
    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$url();

    void realmSet$url(String url);

    void H(long id);

    Long a();

    long l();

    void l6(Long version);
}
