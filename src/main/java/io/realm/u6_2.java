package io.realm;

/**
 * Field accessors of a stored named record.
 */
public
interface u6_2
{

    String c();

    void i(String value);

    /**
     * Same signatures as the name accessors in u4_2, so a class implementing both shares one pair.
     */
    String realmGet$name();

    void realmSet$name(String name);

}
