/*
 * Holds seven int constants named after views such as the items list, the search placeholder and
 * the swipe refresh container. Each is a compile-time constant, so classes that read it copy in
 * its value.
 */
package app.selection;

public final class ListIds {
    public static final int container = 2131296584;
    public static final int items_list = 2131298131;
    public static final int search_placeholder = 2131298716;
    public static final int single_select_card_list = 2131298771;
    public static final int swipe_refresh_container = 2131298829;
    public static final int view_single_item_text_description = 2131299214;
    public static final int view_single_item_text_name = 2131299215;
}
