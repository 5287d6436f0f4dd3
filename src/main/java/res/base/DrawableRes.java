/*
 * Holds one int constant that is assigned when the class initializes.
 */
package res.base;

public final class DrawableRes {
    public static final int abc_vector_test;

    static {
        abc_vector_test = 2131230855;
    }
}
