/*
 * Maps names to int identifiers through public static final fields of a final class with no
 * methods, using the same two styles as DrawableIds and IntegerIds. Fields with a literal on their
 * declaration are compile-time constants that the compiler inlines into readers. The larger share,
 * declared blank, is filled by the static block, which runs once when the class is initialized and
 * has to assign each of them exactly once. Names follow ASCII order and values rise strictly along
 * it, from 2131296363 to 2131299305, with gaps but no repeats.
 */
package app.resources2;

/**
 * Only static fields live here, so the sole runtime behaviour is the static block. Whether a given
 * read is inlined or goes through class initialization depends on which style that field uses.
 */
public final class ViewIds {
    /**
     * Lowest value in the class. Literal and blank fields are interleaved by name rather than
     * grouped by style, so only each declaration shows which kind a field is.
     */
    public static final int afterRelease = 2131296363;
    public static final int all = 2131296366;
    public static final int amount = 2131296371;
    /**
     * back and back_container are blank finals that receive 2131296417 and 2131296418 in the
     * static block. Like every blank final here, they are not constant expressions, so a switch
     * cannot use them as case labels and code must compare them with if statements.
     */
    public static final int back;
    public static final int back_container;
    public static final int black = 2131296437;
    public static final int bordered_blue = 2131296439;
    public static final int bordered_grey = 2131296440;
    public static final int bordered_red = 2131296441;
    public static final int bordered_white = 2131296442;
    public static final int butt = 2131296460;
    /**
     * Assigned 2131296464, four above butt's 2131296460, showing that adjacent names need not have
     * adjacent values.
     */
    public static final int button_view;
    /**
     * The card_list_widget_ and card_widget_ entries occupy 2131296480 to 2131296497, skipping
     * 2131296482 to 2131296485. card_widget_constraint_root, at 2131296486, is the only literal in
     * that run; the rest are set in the static block.
     */
    public static final int card_list_widget_editor_toolbar;
    public static final int card_list_widget_toolbars;
    public static final int card_widget_constraint_root = 2131296486;
    public static final int card_widget_content_view;
    public static final int card_widget_editor_progress_toolbar;
    public static final int card_widget_editor_toolbar;
    public static final int card_widget_helper_text;
    public static final int card_widget_horizontal_progress_bar;
    public static final int card_widget_loader_overlay_frame_layout;
    public static final int card_widget_navigation_toolbar;
    public static final int card_widget_overlapping_view;
    public static final int card_widget_progressbar;
    public static final int card_widget_scrollview;
    public static final int card_widget_toolbars;
    public static final int characters = 2131296519;
    public static final int column = 2131296559;
    public static final int compact = 2131296566;
    public static final int compact_note_text = 2131296567;
    /**
     * container and content take 2131296584 and 2131296586 in the static block.
     */
    public static final int container;
    public static final int content;
    public static final int description = 2131296671;
    public static final int dimension = 2131296700;
    public static final int dropdown = 2131296735;
    /**
     * edit is assigned 2131296741, two below editor_toolbar_menu_item_primary_button at
     * 2131296743.
     */
    public static final int edit;
    public static final int editor_toolbar_menu_item_primary_button;
    public static final int flat_accent = 2131296806;
    public static final int flat_black = 2131296807;
    public static final int flat_blue = 2131296808;
    public static final int flat_green = 2131296809;
    public static final int flat_red = 2131296810;
    /**
     * grey jumps to 2131297856 from flat_red's 2131296810, a step of 1046 and the widest between
     * neighbours anywhere in this class.
     */
    public static final int grey = 2131297856;
    public static final int guideline = 2131297860;
    public static final int hidden_always = 2131297875;
    public static final int item_dropdown_menu_selection_text_widget;
    public static final int large_text = 2131298146;
    public static final int line = 2131298248;
    /**
     * line_1 to line_3 run from 2131298251 to 2131298253, but line itself is 2131298248, so line_N
     * is not line plus N. For example, line + 1 would be 2131298249, which no field here uses.
     */
    public static final int line_1 = 2131298251;
    public static final int line_2 = 2131298252;
    public static final int line_3 = 2131298253;
    /**
     * linearLayout2 follows line_3 because underscore sorts before lowercase a in ASCII; its
     * value, 2131298255, is set in the static block.
     */
    public static final int linearLayout2;
    public static final int match_view = 2131298286;
    public static final int multiline_string = 2131298406;
    /**
     * newScreen, at 2131298420, comes before the new_card_widget_ entries (2131298421 to
     * 2131298426) because uppercase S sorts before underscore.
     */
    public static final int newScreen = 2131298420;
    public static final int new_card_widget_content_view;
    public static final int new_card_widget_editor_toolbar;
    public static final int new_card_widget_loader_overlay_frame_layout;
    public static final int new_card_widget_overlapping_view;
    public static final int new_card_widget_scrollview;
    public static final int new_card_widget_transparent_toolbar;
    public static final int none = 2131298444;
    public static final int normal = 2131298445;
    public static final int note_text = 2131298449;
    /**
     * The sixteen numeric_ fields are consecutive, from 2131298460 to 2131298475, and all are set
     * in the static block. numeric_00 sits between numeric_0 and numeric_1, so a digit's id is not
     * numeric_0 plus the digit: numeric_0 + 1 gives numeric_00, and numeric_1 is numeric_0 + 2.
     */
    public static final int numeric_0;
    public static final int numeric_00;
    public static final int numeric_1;
    public static final int numeric_2;
    public static final int numeric_3;
    public static final int numeric_4;
    public static final int numeric_5;
    public static final int numeric_6;
    public static final int numeric_7;
    public static final int numeric_8;
    public static final int numeric_9;
    public static final int numeric_backspace;
    public static final int numeric_done;
    public static final int numeric_percent;
    public static final int numeric_separator;
    public static final int numeric_unlimited;
    /**
     * The twenty-eight one_line_ fields fill 2131298479 to 2131298506 with no gap.
     * one_line_view_container (2131298495) and one_line_view_space_min_height (2131298497) are the
     * only literals among them.
     */
    public static final int one_line_edit_value;
    public static final int one_line_price_edit_currency;
    public static final int one_line_price_edit_price;
    public static final int one_line_price_input_view_currency_text_view;
    public static final int one_line_price_input_view_guideline_start;
    public static final int one_line_price_input_view_lock_image_view;
    public static final int one_line_price_input_view_price_edit_text;
    public static final int one_line_price_input_view_price_edit_text_overlay;
    public static final int one_line_price_input_view_space_middle;
    public static final int one_line_price_input_view_title_text_view;
    public static final int one_line_value_input_guideline_end;
    public static final int one_line_value_input_guideline_start;
    public static final int one_line_value_input_title;
    public static final int one_line_value_input_value;
    public static final int one_line_value_input_value_icon;
    public static final int one_line_view_arrow_image_view;
    public static final int one_line_view_container = 2131298495;
    public static final int one_line_view_custom_view;
    public static final int one_line_view_space_min_height = 2131298497;
    public static final int one_line_view_title_text_view;
    public static final int one_line_view_value_icon_view;
    public static final int one_line_view_value_text_view;
    public static final int one_line_weight_input_view_guideline_start;
    public static final int one_line_weight_input_view_space_middle;
    public static final int one_line_weight_input_view_title_text_view;
    public static final int one_line_weight_input_view_weight_edit_text;
    public static final int one_line_weight_input_view_weight_edit_text_overlay;
    public static final int one_line_weight_input_view_weight_unit_text_view;
    public static final int oval = 2131298527;
    public static final int percent = 2131298551;
    /**
     * The five placeholder_ fields are consecutive blank finals, from 2131298563 to 2131298567.
     */
    public static final int placeholder_emoji;
    public static final int placeholder_image;
    public static final int placeholder_progress;
    public static final int placeholder_text;
    public static final int placeholder_title;
    public static final int price = 2131298578;
    public static final int quantity = 2131298623;
    public static final int rectangle = 2131298632;
    public static final int regular = 2131298634;
    public static final int round = 2131298684;
    public static final int section_header = 2131298722;
    public static final int sentences = 2131298733;
    public static final int shown_always = 2131298763;
    public static final int shown_close_icon = 2131298764;
    public static final int shown_no_back_arrow = 2131298765;
    public static final int simple = 2131298768;
    public static final int single_line = 2131298770;
    public static final int solid_blue = 2131298781;
    public static final int solid_green = 2131298782;
    public static final int solid_grey = 2131298783;
    public static final int solid_white = 2131298784;
    /**
     * spinner_text_edit_text and spinner_text_input_layout get 2131298795 and 2131298796 in the
     * static block.
     */
    public static final int spinner_text_edit_text;
    public static final int spinner_text_input_layout;
    public static final int square = 2131298802;
    public static final int string = 2131298822;
    public static final int text = 2131298856;
    /**
     * text_input_layout (2131298865) and text_view (2131298867) are blank finals lying between the
     * literals text and title.
     */
    public static final int text_input_layout;
    public static final int text_view;
    public static final int title = 2131298876;
    public static final int touch = 2131298907;
    public static final int typography_vertical_container = 2131298922;
    public static final int untilRelease = 2131298927;
    /**
     * Assigned 2131298943, immediately below the literal v_numeric_keyboard_linear_layout at
     * 2131298944.
     */
    public static final int v_list_item_widget_chevron_image_view;
    public static final int v_numeric_keyboard_linear_layout = 2131298944;
    public static final int v_point_text_item_key_text;
    public static final int v_point_text_item_value_text;
    /**
     * The three v_toolbar_search_ fields take 2131298953 to 2131298955 in the static block, just
     * below the literal value at 2131298956.
     */
    public static final int v_toolbar_search_clear_query;
    public static final int v_toolbar_search_scan;
    public static final int v_toolbar_search_voice_input;
    public static final int value = 2131298956;
    /**
     * The seven view_card_list_widget_ fields are consecutive, from 2131298979 to 2131298985.
     */
    public static final int view_card_list_widget_list_content_view;
    public static final int view_card_list_widget_list_navigation_toolbar;
    public static final int view_card_list_widget_loader_overlay_frame_layout;
    public static final int view_card_list_widget_overlapping_view;
    public static final int view_card_list_widget_progressbar;
    public static final int view_card_list_widget_search;
    public static final int view_card_list_widget_search_toolbar;
    public static final int view_choice_widget_check_image_view;
    public static final int view_choice_widget_title_text_view;
    public static final int view_custom_item_header_button_widget;
    public static final int view_dropdown_menu_selection_recycler_view;
    public static final int view_expanding_chevron;
    public static final int view_expanding_header_relative_layout;
    public static final int view_expanding_title;
    /**
     * view_fast_filter_item_container is a literal at 2131299026, while the three fast-filter
     * fields after it, 2131299027 to 2131299029, are assigned in the static block. Within this
     * group only the container is a compile-time constant.
     */
    public static final int view_fast_filter_item_container = 2131299026;
    public static final int view_fast_filter_item_count;
    public static final int view_fast_filter_item_header;
    public static final int view_fast_filter_item_min_height;
    /**
     * The six view_in_app_purchase_plan_details_ fields run from 2131299033 to 2131299038.
     */
    public static final int view_in_app_purchase_plan_details_bottom_barrier;
    public static final int view_in_app_purchase_plan_details_guideline;
    public static final int view_in_app_purchase_plan_details_info_icon;
    public static final int view_in_app_purchase_plan_details_title;
    public static final int view_in_app_purchase_plan_details_top_barrier;
    public static final int view_in_app_purchase_plan_details_value;
    public static final int view_long_edit_text_linear_layout_buttons_container;
    public static final int view_long_edit_text_widget_image_view_minus;
    public static final int view_long_edit_text_widget_image_view_plus;
    public static final int view_menu_button_text;
    /**
     * The seven view_section_header_with_content_ fields span 2131299188 to 2131299194, after a
     * gap from view_menu_button_text at 2131299057.
     */
    public static final int view_section_header_with_content_container;
    public static final int view_section_header_with_content_content_divider;
    public static final int view_section_header_with_content_section_title;
    public static final int view_section_header_with_content_text_view_helper;
    public static final int view_section_header_with_content_title_action_button;
    public static final int view_section_header_with_content_title_divider;
    public static final int view_section_header_with_content_title_text_view;
    public static final int view_suffixed_edit_text_edit_text;
    public static final int view_suffixed_edit_text_suffix_text_view;
    public static final int warning = 2131299284;
    public static final int wave = 2131299285;
    public static final int weight = 2131299288;
    public static final int widget = 2131299291;
    /**
     * The widget_list_item_ fields, widget_section_header_text and widgets_vertical_container run
     * without a gap from 2131299294 to 2131299299.
     */
    public static final int widget_list_item_divider;
    public static final int widget_list_item_text_description;
    public static final int widget_list_item_text_main;
    public static final int widget_list_item_text_value;
    public static final int widget_section_header_text;
    public static final int widgets_vertical_container;
    /**
     * Highest value in the class. ViewIds values lie between 2131296363 and 2131299305, apart from
     * the DrawableIds and IntegerIds ranges.
     */
    public static final int words = 2131299305;

    static {
        // The static block runs once, on the first initialization of the class, for example the
        // first read of a field assigned here. A read of a literal field alone does not trigger
        // it, because that read is compiled to the number. The block assigns the blank finals in
        // declaration order, each to an independent literal, so reordering these lines changes
        // nothing. Omitting or repeating an assignment fails to compile.
        back = 2131296417;
        back_container = 2131296418;
        button_view = 2131296464;
        card_list_widget_editor_toolbar = 2131296480;
        card_list_widget_toolbars = 2131296481;
        card_widget_content_view = 2131296487;
        card_widget_editor_progress_toolbar = 2131296488;
        card_widget_editor_toolbar = 2131296489;
        card_widget_helper_text = 2131296490;
        card_widget_horizontal_progress_bar = 2131296491;
        card_widget_loader_overlay_frame_layout = 2131296492;
        card_widget_navigation_toolbar = 2131296493;
        card_widget_overlapping_view = 2131296494;
        card_widget_progressbar = 2131296495;
        card_widget_scrollview = 2131296496;
        card_widget_toolbars = 2131296497;
        container = 2131296584;
        content = 2131296586;
        edit = 2131296741;
        editor_toolbar_menu_item_primary_button = 2131296743;
        item_dropdown_menu_selection_text_widget = 2131298044;
        linearLayout2 = 2131298255;
        new_card_widget_content_view = 2131298421;
        new_card_widget_editor_toolbar = 2131298422;
        new_card_widget_loader_overlay_frame_layout = 2131298423;
        new_card_widget_overlapping_view = 2131298424;
        new_card_widget_scrollview = 2131298425;
        new_card_widget_transparent_toolbar = 2131298426;
        // numeric_0 and numeric_00 take the first two slots of the keypad run, which is why
        // numeric_1 starts at 2131298462.
        numeric_0 = 2131298460;
        numeric_00 = 2131298461;
        numeric_1 = 2131298462;
        numeric_2 = 2131298463;
        numeric_3 = 2131298464;
        numeric_4 = 2131298465;
        numeric_5 = 2131298466;
        numeric_6 = 2131298467;
        numeric_7 = 2131298468;
        numeric_8 = 2131298469;
        numeric_9 = 2131298470;
        numeric_backspace = 2131298471;
        numeric_done = 2131298472;
        numeric_percent = 2131298473;
        numeric_separator = 2131298474;
        numeric_unlimited = 2131298475;
        one_line_edit_value = 2131298479;
        one_line_price_edit_currency = 2131298480;
        one_line_price_edit_price = 2131298481;
        one_line_price_input_view_currency_text_view = 2131298482;
        one_line_price_input_view_guideline_start = 2131298483;
        one_line_price_input_view_lock_image_view = 2131298484;
        one_line_price_input_view_price_edit_text = 2131298485;
        one_line_price_input_view_price_edit_text_overlay = 2131298486;
        one_line_price_input_view_space_middle = 2131298487;
        one_line_price_input_view_title_text_view = 2131298488;
        one_line_value_input_guideline_end = 2131298489;
        one_line_value_input_guideline_start = 2131298490;
        one_line_value_input_title = 2131298491;
        one_line_value_input_value = 2131298492;
        one_line_value_input_value_icon = 2131298493;
        one_line_view_arrow_image_view = 2131298494;
        one_line_view_custom_view = 2131298496;
        one_line_view_title_text_view = 2131298498;
        one_line_view_value_icon_view = 2131298499;
        one_line_view_value_text_view = 2131298500;
        one_line_weight_input_view_guideline_start = 2131298501;
        one_line_weight_input_view_space_middle = 2131298502;
        one_line_weight_input_view_title_text_view = 2131298503;
        one_line_weight_input_view_weight_edit_text = 2131298504;
        one_line_weight_input_view_weight_edit_text_overlay = 2131298505;
        one_line_weight_input_view_weight_unit_text_view = 2131298506;
        placeholder_emoji = 2131298563;
        placeholder_image = 2131298564;
        placeholder_progress = 2131298565;
        placeholder_text = 2131298566;
        placeholder_title = 2131298567;
        spinner_text_edit_text = 2131298795;
        spinner_text_input_layout = 2131298796;
        text_input_layout = 2131298865;
        text_view = 2131298867;
        v_list_item_widget_chevron_image_view = 2131298943;
        v_point_text_item_key_text = 2131298950;
        v_point_text_item_value_text = 2131298951;
        v_toolbar_search_clear_query = 2131298953;
        v_toolbar_search_scan = 2131298954;
        v_toolbar_search_voice_input = 2131298955;
        view_card_list_widget_list_content_view = 2131298979;
        view_card_list_widget_list_navigation_toolbar = 2131298980;
        view_card_list_widget_loader_overlay_frame_layout = 2131298981;
        view_card_list_widget_overlapping_view = 2131298982;
        view_card_list_widget_progressbar = 2131298983;
        view_card_list_widget_search = 2131298984;
        view_card_list_widget_search_toolbar = 2131298985;
        view_choice_widget_check_image_view = 2131298988;
        view_choice_widget_title_text_view = 2131298989;
        view_custom_item_header_button_widget = 2131298996;
        view_dropdown_menu_selection_recycler_view = 2131299020;
        view_expanding_chevron = 2131299023;
        view_expanding_header_relative_layout = 2131299024;
        view_expanding_title = 2131299025;
        view_fast_filter_item_count = 2131299027;
        view_fast_filter_item_header = 2131299028;
        view_fast_filter_item_min_height = 2131299029;
        view_in_app_purchase_plan_details_bottom_barrier = 2131299033;
        view_in_app_purchase_plan_details_guideline = 2131299034;
        view_in_app_purchase_plan_details_info_icon = 2131299035;
        view_in_app_purchase_plan_details_title = 2131299036;
        view_in_app_purchase_plan_details_top_barrier = 2131299037;
        view_in_app_purchase_plan_details_value = 2131299038;
        view_long_edit_text_linear_layout_buttons_container = 2131299054;
        view_long_edit_text_widget_image_view_minus = 2131299055;
        view_long_edit_text_widget_image_view_plus = 2131299056;
        view_menu_button_text = 2131299057;
        view_section_header_with_content_container = 2131299188;
        view_section_header_with_content_content_divider = 2131299189;
        view_section_header_with_content_section_title = 2131299190;
        view_section_header_with_content_text_view_helper = 2131299191;
        view_section_header_with_content_title_action_button = 2131299192;
        view_section_header_with_content_title_divider = 2131299193;
        view_section_header_with_content_title_text_view = 2131299194;
        view_suffixed_edit_text_edit_text = 2131299243;
        view_suffixed_edit_text_suffix_text_view = 2131299244;
        widget_list_item_divider = 2131299294;
        widget_list_item_text_description = 2131299295;
        widget_list_item_text_main = 2131299296;
        widget_list_item_text_value = 2131299297;
        widget_section_header_text = 2131299298;
        // Final assignment. Once initialization completes, every field declared without an
        // initializer in this class holds its value rather than the default 0.
        widgets_vertical_container = 2131299299;
    }
}
