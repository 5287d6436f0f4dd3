/*
 * Holds three int constants named after a fragment holder layout and single-item selection
 * layouts.
 */
package app.selection;

public final class LayoutIds {
    public static final int a_fragment_holder = 2131492867;
    public static final int f_single_item_select = 2131492969;
    public static final int single_item_view = 2131493344;
}
