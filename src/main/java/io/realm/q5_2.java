/*
 * Declares Realm accessors over Date, int, long and String values, including a name with its
 * insensitive variant. It has no logic of its own. Date setters take java.util.Date, and the int
 * and long members are primitives, so they can never be null.
 */
package io.realm;

import java.util.Date;

public interface q5_2 {
    void A0(long value);

    String B4();

    void C0(String value);

    int D();

    String E();

    void F(Date date);

    int G1();

    void G8(String value);

    long I();

    void I0(Date date);

    void L3(String value);

    void N(long value);

    void P(String value);

    void P0(String value);

    long Ua();

    String Wb();

    long Y();

    Date Y0();

    String a6();

    void b1(int value);

    void b6(String value);

    String d0();

    String e1();

    String f1();

    void f2(String value);

    long g0();

    void j1(Date date);

    void m4(String value);

    void o1(long value);

    String realmGet$name();

    String realmGet$nameInsensitive();

    void realmSet$name(String value);

    void realmSet$nameInsensitive(String value);

    Date s();

    String u9();

    Date v0();

    Date x1();

    void y(int value);

    void z1(Date date);

    void z4(long value);
}
