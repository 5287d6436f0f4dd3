/*
 * Holds two named int compile-time constants, which are inlined by the compiler into each class
 * that reads them.
 */
package app.res.places;

public final class AddressResourceIds {

    public static final int countries_path = 2131887305;

    public static final int states_path = 2131889211;
}
