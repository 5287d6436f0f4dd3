/*
 * Declares get and set accessors for one large model, mixing primitive and boxed scalars,
 * java.util.Date time points, single object links and RealmList collections. Reads take no
 * argument, and writes take one value and return void. Only createTimestamp, updateTimestamp,
 * email, paymentMethod and the pricesIncludeTax read keep readable realmGet$/realmSet$ names; the
 * rest are used as they stand.
 */
package io.realm;

import app.ralrelio.AddressRecord;
import app.ralrelio.CartItem;
import app.ralrelio.CreditCardStatusRealmEntity;
import app.ralrelio.CustomField;
import app.ralrelio.Discount;
import app.ralrelio.IdentifiedRecord;
import app.ralrelio.LineTotal;
import app.ralrelio.OrderItemRealmEntity;
import app.ralrelio.ShippingOption;
import app.ralrelio.Surcharge;
import app.ralrelio.TaxRule;

import java.util.Date;

/**
 * Accessor contract over the app.ralrelio types: address records, cart and order items, line
 * totals, tax rules, custom fields, identified records, a discount, a surcharge, a shipping option
 * and a card status.
 */
public interface y5_2 {
    /**
     * Two reads (A and c2) and two writes (B and l1) carry an AddressRecord.
     */
    public AddressRecord A();
    /**
     * Discount, Surcharge, ShippingOption and CreditCardStatusRealmEntity each appear in exactly
     * one read and one write: A1/k0, h2/m1, T1/J0 and U/D0.
     */
    public Discount A1();
    public String A8();
    public Boolean Ab();
    public void B(AddressRecord value);
    public void B0(String value);
    public void Bc(Double value);
    public void C1(String value);
    public String C4();
    public void D0(CreditCardStatusRealmEntity value);
    public String D1();
    public String D3();
    public void F(Date value);
    public String F0();
    public String Fa();
    public void H0(String value);
    public String H3();
    public void Ha(Boolean value);
    public void J0(ShippingOption value);
    public String J9();
    public String K();
    /**
     * K0 and T3 return a primitive boolean and cannot yield null. Ab, S9, e6, y7 and the
     * pricesIncludeTax read return a boxed Boolean, which can.
     */
    public boolean K0();
    /**
     * Each list accessor hands over a whole RealmList; the interface has no per-element add or
     * remove.
     */
    public void L1(RealmList<LineTotal> value);
    public Double Lc();
    /**
     * Double reads split the same way. Lc and T5 return a boxed Double that may be null, while M0,
     * U0, V, Z, b0, e0, j, k1, o0 and t return a primitive double.
     */
    public double M0();
    public void N0(String value);
    public void Nb(String value);
    public void O(long value);
    public void O1(String value);
    public String O3();
    /**
     * Q, a1, O and Q0 are the only long accessors apart from the two timestamp pairs.
     */
    public long Q();
    public void Q0(long value);
    public String R1();
    public void R4(Date value);
    public void S(RealmList<CartItem> value);
    public void S1(double value);
    public Date S7();
    public Boolean S9();
    public String Sa();
    public void Sb(String value);
    public void T0(String value);
    public ShippingOption T1();
    public void T2(String value);
    public boolean T3();
    public Double T5();
    public void T9(Boolean value);
    public Date Ta();
    public CreditCardStatusRealmEntity U();
    public double U0();
    public void U1(double value);
    public void U3(String value);
    public void U6(String value);
    public double V();
    public void V4(String value);
    public String W1();
    public void W4(RealmList<TaxRule> value);
    public String X0();
    public void Y2(Date value);
    public void Y7(boolean value);
    public String Ya();
    public double Z();
    public String Z0();
    public void Z5(Date value);
    public String a();
    public long a1();
    public double b0();
    public void b2(double value);
    public void b5(String value);
    public AddressRecord c2();
    public RealmList<LineTotal> d1();
    public void dc(Boolean value);
    public double e0();
    public RealmList<CartItem> e2();
    public Boolean e6();
    public void f(String value);
    public void f0(String value);
    public void f4(RealmList<OrderItemRealmEntity> value);
    public void f7(Boolean value);
    public String g2();
    public void g4(RealmList<IdentifiedRecord> value);
    public void g8(String value);
    public Surcharge h2();
    public void h6(Double value);
    public void i2(RealmList<CustomField> value);
    public double j();
    public String j2();
    public void k(String value);
    public void k0(Discount value);
    public double k1();
    public void k3(Boolean value);
    public void kc(Date value);
    public String l0();
    public void l1(AddressRecord value);
    public void l2(String value);
    public void m(Date value);
    public void m0(double value);
    public void m1(Surcharge value);
    public void m2(String value);
    public String m7();
    public void m9(Date value);
    public String n();
    public RealmList<CustomField> n0();
    public void n2(String value);
    public Date o();
    public double o0();
    public String o2();
    public void oc(String value);
    public void p(double value);
    public void p2(String value);
    public String p3();
    public void q0(double value);
    public void r1(boolean value);
    /**
     * createTimestamp and updateTimestamp are plain long values. They are kept apart from the
     * Date-typed reads such as S7, Ta, o, s, x5, z3 and zc.
     */
    public long realmGet$createTimestamp();
    public String realmGet$email();
    public String realmGet$paymentMethod();
    public Boolean realmGet$pricesIncludeTax();
    public long realmGet$updateTimestamp();
    public void realmSet$createTimestamp(long value);
    public void realmSet$email(String value);
    public void realmSet$paymentMethod(String value);
    public void realmSet$updateTimestamp(long value);
    public Date s();
    public void s1(double value);
    public double t();
    public void t2(String value);
    public void u0(double value);
    public String v4();
    public String w0();
    public void w1(double value);
    public RealmList<OrderItemRealmEntity> w2();
    public void wa(String value);
    public void x4(String value);
    public Date x5();
    public RealmList<IdentifiedRecord> x7();
    public void y0(double value);
    public void y1(String value);
    public Boolean y7();
    public Date z3();
    public RealmList<TaxRule> zb();
    public Date zc();
}
