/*
 * Declares short-named accessors over boolean flags, StoredDateRange values and RealmLists of
 * OrderFilter, CachedItem, String and Integer. The names do not show which getter pairs with which
 * setter, so only the types can be matched. OrderFilter lists appear under three getters and three
 * setters, while CachedItem and Integer lists each have one getter and one setter.
 */
package io.realm;

import app.model4.CachedItem;
import app.model4.OrderFilter;
import app.model4.StoredDateRange;

public interface g6_2 {
    public void A5(boolean value);
    public void B3(RealmList<OrderFilter> value);
    public void B6(RealmList<OrderFilter> value);
    public boolean B8();
    public void C5(StoredDateRange value);
    public void E6(boolean value);
    public RealmList<OrderFilter> H4();
    public StoredDateRange K3();
    public void L5(boolean value);
    public StoredDateRange Na();
    public RealmList<Integer> Oc();
    public RealmList<String> Q5();
    public RealmList<OrderFilter> R7();
    public void T6(RealmList<CachedItem> value);
    public void V2(boolean value);
    public boolean X9();
    public boolean Y5();
    public RealmList<CachedItem> ca();
    public void f9(boolean value);
    public void gc(RealmList<String> value);
    public void h9(RealmList<String> value);
    public void ob(RealmList<Integer> value);
    public void p4(RealmList<OrderFilter> value);
    public boolean q9();
    public boolean s6();
    public RealmList<String> s9();
    public void v9(StoredDateRange value);
    public RealmList<OrderFilter> x8();
}
