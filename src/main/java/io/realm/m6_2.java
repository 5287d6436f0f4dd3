/*
 * Accessor contract for isDefault and isEnabled flags, name, statusId and statusType strings, and
 * nameTranslated held as a g1_2 of strings; every accessor uses the realmGet$/realmSet$ form.
 */
package io.realm;

public interface m6_2 {
    boolean realmGet$isDefault();

    boolean realmGet$isEnabled();

    String realmGet$name();

    g1_2<String> realmGet$nameTranslated();

    String realmGet$statusId();

    String realmGet$statusType();

    void realmSet$isDefault(boolean isDefault);

    void realmSet$isEnabled(boolean isEnabled);

    void realmSet$name(String name);

    void realmSet$nameTranslated(g1_2<String> nameTranslated);

    void realmSet$statusId(String statusId);

    void realmSet$statusType(String statusType);
}
