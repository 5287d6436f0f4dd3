/*
 * Declares accessors for product data that uses cart.ProductOption2, mixing short-named methods
 * with realmGet$/realmSet$ ones; most numeric fields are boxed and may be null.
 */
package io.realm;

import cart.ProductOption2;

public interface g8_2 {
    public void C(Boolean value);
    public void H1(Long value);
    public Double M1();
    public void S0(Double value);
    public void V0(Long value);
    public long a();
    public void b(long value);
    public String g();
    public void h(String value);

    public Double realmGet$height();
    /**
     * isShippingRequired, price, productId and quantity have realmGet$ getters but no realmSet$
     * setter in this interface.
     */
    public Boolean realmGet$isShippingRequired();
    public Double realmGet$length();
    public String realmGet$name();
    public RealmList<ProductOption2> realmGet$options();
    public Double realmGet$price();
    public Long realmGet$productId();
    public Long realmGet$quantity();
    public String realmGet$sku();
    public Double realmGet$weight();
    public Double realmGet$width();

    public void realmSet$height(Double value);
    public void realmSet$length(Double value);
    public void realmSet$name(String value);
    public void realmSet$options(RealmList<ProductOption2> value);
    public void realmSet$sku(String value);
    public void realmSet$weight(Double value);
    public void realmSet$width(Double value);

    public void u(Double value);
}
