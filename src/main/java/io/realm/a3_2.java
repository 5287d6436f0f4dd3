/*
 * Getter and setter pairs for an active flag and a PaymentSettings reference.
 */
package io.realm;

import app.model2.PaymentSettings;

public interface a3_2 {

    void X5(boolean active);

    boolean T8();

    void Ia(PaymentSettings address);

    PaymentSettings d6();
}
