/*
 * One compile-time int constant; the compiler copies its value into callers.
 */
package app.resources2;

public final class Color2 {
    public static final int menu_primary_button = 2131623961;
}
