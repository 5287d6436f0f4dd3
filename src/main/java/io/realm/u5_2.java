package io.realm;

/**
 * Field accessors of a stored record with a text and a number field.
 */
public
interface u5_2
{

    /**
     * The number is a primitive long and can never be null; the text may be.
     */
    String i7();

    void ka(long value);

    void ta(String value);

    long vb();

}
