/*
 * Gathers int constants named after layouts: holders, cards, menus, text and button widgets,
 * keyboards, dividers and section headers. Each one is a constant variable, so the compiler copies
 * its number into any class that uses it. An edited value therefore reaches that class only after
 * it is recompiled. Nothing here is computed; the class is only a table of fixed numbers.
 */
package app.resources2;

public final class Layout {
    /**
     * Values rise strictly in declaration order through the whole class, from 2131492867 here to
     * 2131493505 at the end. Many neighbours have gaps between them, so stepping by one from a
     * constant can land on a number that is not declared here.
     */
    public static final int a_fragment_holder = 2131492867;

    public static final int card_widget = 2131492919;

    public static final int fragment_dropdown_menu_selection = 2131493002;

    public static final int item_dropdown_menu_selection = 2131493229;

    public static final int layout_card_widget_editor_progress_toolbar = 2131493253;

    public static final int new_card_widget = 2131493316;

    /**
     * one_column_view through one_line_view take four consecutive values, 2131493333 to
     * 2131493336. The edit variants sit between them, so one_line_edit_view is one_column_view
     * plus one, not one_line_view plus one.
     */
    public static final int one_column_view = 2131493333;

    public static final int one_line_edit_view = 2131493334;

    public static final int one_line_title_edit_view = 2131493335;

    public static final int one_line_view = 2131493336;

    public static final int v_bordered_button_widget = 2131493347;

    public static final int v_bordered_red_button_widget = 2131493348;

    public static final int v_bordered_white_button_widget = 2131493349;

    public static final int v_decimal_edit_text_widget = 2131493353;

    public static final int v_edit_text_widget = 2131493354;

    public static final int v_edit_title_widget = 2131493355;

    public static final int v_flat_button_widget = 2131493356;

    public static final int v_list_item_widget = 2131493361;

    public static final int v_list_placeholder = 2131493362;

    public static final int v_numeric_keyboard = 2131493366;

    public static final int v_point_text_item = 2131493374;

    /**
     * v_section_header_widget (2131493381) and view_section_header_widget (2131493490) are
     * separate constants with near-identical names; picking the wrong one compiles and silently
     * yields the other number.
     */
    public static final int v_section_header_widget = 2131493381;

    public static final int v_solid_button_widget = 2131493386;

    public static final int v_spinner_widget = 2131493389;

    public static final int v_text_widget = 2131493393;

    public static final int v_text_widget_large_text = 2131493394;

    public static final int v_text_widget_note_compact_text = 2131493395;

    public static final int v_text_widget_note_text = 2131493396;

    public static final int v_text_widget_single_line_text = 2131493397;

    public static final int v_title_widget = 2131493398;

    public static final int v_toolbar_search = 2131493400;

    public static final int v_widgets_group = 2131493405;

    public static final int v_widgets_group_compact = 2131493406;

    public static final int v_widgets_group_widget = 2131493407;

    public static final int view_card_list_widget = 2131493411;

    public static final int view_choice_widget = 2131493414;

    public static final int view_custom_item_header = 2131493417;

    public static final int view_expanding = 2131493426;

    public static final int view_fast_filter_item = 2131493427;

    public static final int view_horizontal_divider = 2131493434;

    public static final int view_horizontal_space = 2131493435;

    public static final int view_long_edit_text_widget = 2131493439;

    public static final int view_menu_button = 2131493440;

    public static final int view_one_line_input = 2131493451;

    public static final int view_one_line_price_edit = 2131493452;

    public static final int view_one_line_weight_input = 2131493453;

    public static final int view_plan_details_cell = 2131493470;

    public static final int view_section_header_widget = 2131493490;

    public static final int view_section_header_with_content = 2131493491;

    public static final int view_suffixed_edit_text = 2131493502;

    public static final int view_typography_group = 2131493505;
}
