/*
 * Declares fourteen getters and fourteen setters under short names, plus realmGet$/realmSet$ pairs
 * for name and nameInsensitive. The short names do not pair getters with setters, but the counts
 * by type match on each side: three Date, six String, three long and two int.
 */
package io.realm;

import java.util.Date;

public interface c4_2 {
    public Date Y0();
    public String E();
    public String E1();
    public Date v0();
    public long I();
    public Date x1();
    public int D();
    public String d0();
    public String e1();
    public long Y();
    public int G1();
    public String f1();
    public String lb();
    public long g0();
    public void b1(int value);
    public void C0(String value);
    public void P(String value);
    public void I0(Date value);
    public void j1(Date value);
    public void z1(Date value);
    public void y(int value);
    public void P0(String value);
    public void Pb(String value);
    public void V1(String value);
    public void A0(long value);
    public void N(long value);
    public void o1(long value);
    public void f2(String value);

    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameInsensitive();
    public void realmSet$nameInsensitive(String value);

}
