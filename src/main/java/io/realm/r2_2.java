/*
 * Accessors for a primitive boolean enabled flag and several String members, plus a Long setter
 * and getter that, being boxed, accept and return null.
 */
package io.realm;

public interface r2_2 {
    String A4();

    void G4(String value);

    void J(Long value);

    String L7();

    void R9(String value);

    void U8(String value);

    void V8(String value);

    String a();

    void a2(String value);

    String c8();

    String d4();

    void f(String value);

    void i3(String value);

    void qb(String value);

    Long r();

    boolean realmGet$enabled();

    void realmSet$enabled(boolean enabled);

    String u4();

    String x0();

    String yc();
}
