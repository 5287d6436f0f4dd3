/*
 * Holds one int constant, DEFAULT_STYLE, equal to zero.
 */
package app.dialog3;

public final class DialogFragmentDefaults {
    public static final int DEFAULT_STYLE = 0;
}
