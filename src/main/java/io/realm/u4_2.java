/*
 * Declares read and write accessors for a record made only of text: every member reads or writes a
 * String. Each of the ten realmGet$ readers, from city to street, has a realmSet$ writer for the
 * same field.
 */
package io.realm;

/**
 * Field accessors of a stored contact with its address.
 */
public
interface u4_2
{

    void Fb(String value);

    void Hb(String value);

    void J2(String value);

    void J7(String value);

    String Mc();

    String N9();

    String P6();

    void R2(String value);

    String R8();

    String S3();

    String Vb();

    void a4(String value);

    void k(String value);

    String n();

    String n5();

    void p6(String value);

    void qa(String value);

    String realmGet$city();

    String realmGet$companyName();

    String realmGet$countryCode();

    String realmGet$email();

    String realmGet$name();

    /**
     * Declared as a field of its own, read and written apart from realmGet$name and realmSet$name.
     */
    String realmGet$nameInsensitive();

    String realmGet$phone();

    String realmGet$postalCode();

    String realmGet$stateOrProvinceCode();

    String realmGet$street();

    void realmSet$city(String city);

    void realmSet$companyName(String companyName);

    void realmSet$countryCode(String countryCode);

    void realmSet$email(String email);

    void realmSet$name(String name);

    void realmSet$nameInsensitive(String nameInsensitive);

    void realmSet$phone(String phone);

    void realmSet$postalCode(String postalCode);

    void realmSet$stateOrProvinceCode(String stateOrProvinceCode);

    void realmSet$street(String street);

    String sb();

}
