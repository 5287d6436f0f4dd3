/*
 * Declares accessors for a Realm model with properties named price, quantity, weight, height,
 * width, length, shipping and tax flags, name and SKU, plus lists of Download, ProductOption2 and
 * OrderTotalRealmEntity links. Named properties use the realmGet$ and realmSet$ prefixes, and the
 * rest use short names with matching value types. The interface holds no state or logic of its
 * own, so an implementing class supplies both.
 */
package io.realm;

import java.lang.Boolean;
import java.lang.Double;
import java.lang.Long;
import java.lang.String;
import app.ralrelio.Download;
import app.ralrelio.ProductOption2;
import app.ralrelio.OrderTotalRealmEntity;

public interface q4_2 {
    /**
     * Boxed Boolean, Long and Double parameters and return values can carry null, while the few
     * primitive long members here cannot.
     */
    void C(Boolean value);

    void F4(Long value);

    void H1(Long value);

    Long Ja();

    void Kb(Double value);

    Double M1();

    Double M8();

    Boolean O2();

    void P3(Boolean value);

    void P7(Boolean value);

    /**
     * This setter takes a primitive long, so unlike the Long setters it can never receive null.
     */
    void Q0(long value);

    void Q2(Boolean value);

    void R6(Boolean value);

    void Ra(Double value);

    void S0(Double value);

    void Z7(Boolean value);

    void Z8(Boolean value);

    long a();

    long a1();

    void ac(String value);

    void b(long value);

    void c7(Double value);

    void e3(Boolean value);

    Boolean e7();

    String g();

    void h(String value);

    Boolean n4();

    void p1(Long value);

    Long q();

    void q1(Boolean value);

    void q5(Double value);

    Boolean realmGet$discountsAllowed();

    /**
     * The getter returns a RealmList of Download links rather than a single value, and
     * realmSet$files takes a whole list in the same form.
     */
    RealmList<Download> realmGet$files();

    Double realmGet$fixedShippingRate();

    Boolean realmGet$fixedShippingRateOnly();

    Double realmGet$height();

    Boolean realmGet$isGiftCard();

    Boolean realmGet$isShippingRequired();

    Double realmGet$length();

    String realmGet$name();

    /**
     * The name and its insensitive variant are separate properties, each with its own setter, and
     * nothing in this interface links them.
     */
    String realmGet$nameInsensitive();

    RealmList<ProductOption2> realmGet$options();

    Double realmGet$price();

    Long realmGet$productId();

    Double realmGet$quantity();

    String realmGet$sku();

    String realmGet$skuInsensitive();

    Boolean realmGet$taxable();

    RealmList<OrderTotalRealmEntity> realmGet$taxes();

    Double realmGet$weight();

    Double realmGet$width();

    void realmSet$files(RealmList<Download> value);

    void realmSet$height(Double value);

    void realmSet$length(Double value);

    void realmSet$name(String value);

    void realmSet$nameInsensitive(String value);

    void realmSet$options(RealmList<ProductOption2> value);

    void realmSet$sku(String value);

    void realmSet$skuInsensitive(String value);

    void realmSet$taxes(RealmList<OrderTotalRealmEntity> value);

    void realmSet$weight(Double value);

    void realmSet$width(Double value);

    Double t();

    String t0();

    void t3(Double value);

    Double t7();

    Boolean tb();

    void u(Double value);

    void u1(String value);

    Boolean u8();

    String xc();

    void yb(Boolean value);

    Boolean z7();

    void z9(Boolean value);
}
