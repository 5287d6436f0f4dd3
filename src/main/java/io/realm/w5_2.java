/*
 * Declares three long-valued setters and three long-valued getters for implementers.
 */
package io.realm;

public abstract interface w5_2 {

    void K9(long _value);

    void L4(long _value);

    long Q7();

    long a();

    void b(long _value);

    long o6();
}
