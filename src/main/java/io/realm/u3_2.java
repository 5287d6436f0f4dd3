/*
 * Declares the accessors a stored record class supplies: getters with no argument and setters
 * taking one value, over text, double, long, Long, boolean and Date fields, linked AddressRecord,
 * ShippingOption, Surcharge, Discount and CreditCardStatusRealmEntity records, and h1_2 values of
 * CartItem, TaxRule and OrderItemRealmEntity. Four fields, createTimestamp, email, paymentMethod
 * and updateTimestamp, are reached through realmGet$ and realmSet$ pairs, the rest through short
 * method names. Having no bodies, the interface holds no state; each implementing class decides
 * where values are kept.
 */
package io.realm;

import app.ralrelio.AddressRecord;
import app.ralrelio.CartItem;
import app.ralrelio.CreditCardStatusRealmEntity;
import app.ralrelio.Discount;
import app.ralrelio.OrderItemRealmEntity;
import app.ralrelio.ShippingOption;
import app.ralrelio.Surcharge;
import app.ralrelio.TaxRule;

import java.util.Date;

/**
 * Field accessors of a stored payment record.
 */
public
interface u3_2
{

    AddressRecord A();

    ShippingOption A1();

    void B(AddressRecord value);

    void B0(String value);

    void C1(String value);

    String C2();

    void D0(CreditCardStatusRealmEntity value);

    String D1();

    void Ea(String value);

    void F(Date value);

    String F0();

    void F8(boolean value);

    void H0(String value);

    void J0(Surcharge value);

    void J3(boolean value);

    String J6();

    String K();

    boolean K0();

    void Ka(String value);

    boolean Kc();

    void L1(h1_2<CartItem> value);

    double M0();

    void N0(String value);

    void O(long value);

    void O1(String value);

    long Q();

    String R1();

    void R5(String value);

    void S(h1_2<TaxRule> value);

    void S1(double value);

    boolean S6();

    void T0(String value);

    Surcharge T1();

    CreditCardStatusRealmEntity U();

    double U0();

    void U1(double value);

    double V();

    String W1();

    String X0();

    void X2(String value);

    double Z();

    String Z0();

    Long a7();

    double b0();

    void b2(double value);

    AddressRecord c2();

    h1_2<CartItem> d1();

    void d5(String value);

    double e0();

    h1_2<TaxRule> e2();

    void f0(String value);

    String g2();

    Discount h2();

    void i2(h1_2<OrderItemRealmEntity> value);

    void i4(boolean value);

    String ic();

    double j();

    String j2();

    String j7();

    void k(String value);

    void k0(ShippingOption value);

    double k1();

    Long k2();

    void k6(Long value);

    String l0();

    void l1(AddressRecord value);

    void l2(String value);

    void l4(String value);

    void lc(Long value);

    void m(Date value);

    void m0(double value);

    void m1(Discount value);

    void m2(String value);

    String n();

    h1_2<OrderItemRealmEntity> n0();

    void n2(String value);

    Date o();

    double o0();

    String o2();

    void o3(String value);

    void p(double value);

    void p2(String value);

    String p7();

    boolean p8();

    void q0(double value);

    void r1(boolean value);

    /**
     * Returns a primitive long, so unlike the boxed Long getters here it can never return null.
     */
    long realmGet$createTimestamp();

    /**
     * Typed as String, so an implementation may return null and callers should check before use.
     */
    String realmGet$email();

    String realmGet$paymentMethod();

    long realmGet$updateTimestamp();

    /**
     * Counterpart of realmGet$createTimestamp; taking a primitive long, it cannot be passed null.
     */
    void realmSet$createTimestamp(long createTimestamp);

    void realmSet$email(String email);

    void realmSet$paymentMethod(String paymentMethod);

    /**
     * Like realmSet$createTimestamp, takes a primitive long, so no null can be stored through it.
     */
    void realmSet$updateTimestamp(long updateTimestamp);

    Date s();

    void s1(double value);

    String s2();

    double t();

    String t8();

    void u0(double value);

    String ua();

    void vc(String value);

    String w0();

    void w1(double value);

    String w7();

    void y0(double value);

    void y1(String value);

    void z2(String value);

}
