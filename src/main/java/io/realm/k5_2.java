/*
 * Declares setters and getters for a record holding a string, two longs, two nullable Booleans, an
 * AddressRecord, a Date, a CustomerGroupRecord and an h1_2 of AddressRecord. It also declares
 * realmGet$/realmSet$ pairs for email, name, nameInsensitive and updated.
 */
package io.realm;

import app.ralrelio.AddressRecord;
import app.customer3.CustomerGroupRecord;

import java.util.Date;

public interface k5_2 {

    void k(String alias);

    void O(long value);

    void N8(Boolean value);

    void bc(long value);

    void ib(Boolean value);

    void B(AddressRecord profile);

    void z6(Date updated);

    void P2(CustomerGroupRecord customerGroup);

    void U5(h1_2<AddressRecord> items);

    String n();

    long G7();

    Boolean e4();

    long Q();

    Boolean ra();

    AddressRecord A();

    Date W6();

    CustomerGroupRecord K();

    h1_2<AddressRecord> nb();

    void realmSet$email(String email);

    void realmSet$name(String name);

    void realmSet$nameInsensitive(String nameInsensitive);

    void realmSet$updated(Date updated);

    String realmGet$email();

    String realmGet$name();

    String realmGet$nameInsensitive();

    Date realmGet$updated();

}
