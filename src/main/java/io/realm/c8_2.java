/*
 * Declares getters for an h1_2<String>, an h1_2<OptionSelection>, two Strings and name, with one
 * setter of matching type for each.
 */
package io.realm;

import shop.product.OptionSelection;

public interface c8_2 {
    public h1_2<String> i1();
    public h1_2<OptionSelection> R0();
    public String c();
    public String d();
    public void j0(h1_2<String> value);
    public void L0(h1_2<OptionSelection> value);
    public void e(String value);
    public void i(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
