/*
 * Compile-time int constants for a card content tag, numeric keyboard keys and a selected-option
 * label; code that reads them holds copies of these values.
 */
package app.resources2;

public final class Id {
    public static final int card_view_content_tag = 2131887207;

    /**
     * The key values are consecutive, but keyboard_key_00 sits between 0 and 1, so keyboard_key_0
     * + 1 is 2131888023 (the 00 key), not keyboard_key_1.
     */
    public static final int keyboard_key_0 = 2131888022;

    public static final int keyboard_key_00 = 2131888023;

    public static final int keyboard_key_1 = 2131888024;

    public static final int keyboard_key_2 = 2131888025;

    public static final int keyboard_key_3 = 2131888026;

    public static final int keyboard_key_4 = 2131888027;

    public static final int keyboard_key_5 = 2131888028;

    public static final int keyboard_key_6 = 2131888029;

    public static final int keyboard_key_7 = 2131888030;

    public static final int keyboard_key_8 = 2131888031;

    public static final int keyboard_key_9 = 2131888032;

    public static final int keyboard_key_percent = 2131888033;

    public static final int keyboard_key_unlimited = 2131888034;

    public static final int option_selected_accessibility_label = 2131888259;
}
