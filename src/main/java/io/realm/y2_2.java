/*
 * Declares read and write accessors for one model. They cover strings, doubles, a Long, a boolean,
 * a list of strings, a list of ShippingMethod2, a DefaultPostageSettings and a TaxZone.
 */
package io.realm;

import app.model2.DefaultPostageSettings;
import app.model2.ShippingMethod2;
import app.model2.TaxZone;

public interface y2_2 {
    public void B1(String value);
    public String C6();
    public void D6(DefaultPostageSettings value);
    public void G(String value);
    public RealmList<ShippingMethod2> G2();
    public void G3(String value);
    public String G5();
    /**
     * Each list accessor returns or takes a whole RealmList, not single elements.
     */
    public RealmList<String> Hc();
    public void J(Long value);
    public void L8(String value);
    public DefaultPostageSettings L9();
    public String M();
    public String M7();
    public String O0();
    public Double O4();
    public String O8();
    public void V9(String value);
    public void Xa(Double value);
    public void Y8(boolean value);
    public void Z3(RealmList<String> value);
    public String a();
    public void a2(String value);
    public void a5(RealmList<ShippingMethod2> value);
    public Double ab();
    public Double cb();
    public String e9();
    public void eb(String value);
    public void f(String value);
    public void g6(TaxZone value);
    public void h8(Double value);
    public void l3(String value);
    public void m5(String value);
    public boolean pc();
    public void q3(Double value);
    public Long r();
    public void r4(String value);
    /**
     * Only the enabled flag keeps the realmGet$/realmSet$ naming. Like pc and Y8 it is a primitive
     * boolean, so unlike the Long and Double accessors it can never carry null.
     */
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public TaxZone u3();
    public String w6();
    public String wb();
    public String x0();
}
