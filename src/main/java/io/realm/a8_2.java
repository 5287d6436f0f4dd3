/*
 * Getter and setter pairs for a RealmList of CategoryAttribute entries, sku and name strings, and
 * a long product type id, where the attributes setter takes a whole list.
 */
package io.realm;

import app.storage.model.CategoryAttribute;

public interface a8_2 {

    RealmList<CategoryAttribute> realmGet$attributes();

    void realmSet$attributes(RealmList<CategoryAttribute> attribute);

    void U2(String sku);

    String r8();

    String realmGet$name();

    void realmSet$name(String name);

    long realmGet$productTypeId();

    void realmSet$productTypeId(long productTypeId);
}
