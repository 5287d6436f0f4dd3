/*
 * Declares accessors for a store entry: a primitive boolean flag, a long store id, and
 * realmGet$/realmSet$ pairs for store logo URL, name and URL. It also covers three further Strings
 * and a Date.
 */
package io.realm;

import java.util.Date;

public interface k8_2 {
    boolean v1();
    void K1(boolean active);
    void R(long storeId);
    long realmGet$storeId();
    String E0();
    void Q1(String value);
    String realmGet$storeLogoUrl();
    void realmSet$storeLogoUrl(String storeLogoUrl);
    String realmGet$storeName();
    void realmSet$storeName(String storeName);
    String realmGet$storeUrl();
    void realmSet$storeUrl(String storeUrl);
    void h1(String value);
    String i0();
    void m(Date date);
    Date o();
}
