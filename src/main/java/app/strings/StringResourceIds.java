/*
 * Declares int constants, one per name, with no methods. Most are assigned in their declarations.
 * The rest are blank finals that the static block assigns when the class is initialized. Within
 * this list the values rise with the alphabetical order of the names, and the two kinds interleave
 * in one run.
 */
package app.strings;

/**
 * Holds only static final fields, so nothing here changes after class initialization.
 */
public final class StringResourceIds {

    /**
     * This field is initialized in its declaration with an int literal, so it is a compile-time
     * constant. Java copies its value into every class that reads it, so a change here takes
     * effect elsewhere only after those classes are recompiled.
     */
    public static final int abc_action_bar_home_description = 2131886941;

    public static final int abc_action_bar_up_description = 2131886942;

    public static final int abc_action_menu_overflow_description = 2131886943;

    public static final int abc_action_mode_done = 2131886944;

    public static final int abc_activity_chooser_view_see_all = 2131886945;

    public static final int abc_activitychooserview_choose_application = 2131886946;

    /**
     * abc_capital_off and abc_capital_on hold adjacent values. The same is true of every
     * neighbouring pair in this first run, which climbs by one from
     * abc_action_bar_home_description to abc_toolbar_collapse_description.
     */
    public static final int abc_capital_off = 2131886947;

    public static final int abc_capital_on = 2131886948;

    public static final int abc_menu_alt_shortcut_label = 2131886949;

    public static final int abc_menu_ctrl_shortcut_label = 2131886950;

    public static final int abc_menu_delete_shortcut_label = 2131886951;

    public static final int abc_menu_enter_shortcut_label = 2131886952;

    public static final int abc_menu_function_shortcut_label = 2131886953;

    public static final int abc_menu_meta_shortcut_label = 2131886954;

    public static final int abc_menu_shift_shortcut_label = 2131886955;

    public static final int abc_menu_space_shortcut_label = 2131886956;

    public static final int abc_menu_sym_shortcut_label = 2131886957;

    public static final int abc_prepend_shortcut_label = 2131886958;

    public static final int abc_search_hint = 2131886959;

    public static final int abc_searchview_description_clear = 2131886960;

    public static final int abc_searchview_description_query = 2131886961;

    public static final int abc_searchview_description_search = 2131886962;

    public static final int abc_searchview_description_submit = 2131886963;

    public static final int abc_searchview_description_voice = 2131886964;

    public static final int abc_shareactionprovider_share_with = 2131886965;

    public static final int abc_shareactionprovider_share_with_application = 2131886966;

    public static final int abc_toolbar_collapse_description = 2131886967;

    /**
     * The run breaks here: values jump between groups, so neighbouring names need not hold
     * neighbouring numbers.
     */
    public static final int appbar_scrolling_view_behavior = 2131887083;

    public static final int belvedere_dialog_camera = 2131887104;

    public static final int belvedere_dialog_gallery = 2131887105;

    /**
     * This is a blank final with no value here, so it is not a constant expression. It cannot
     * serve as a switch case label or an annotation value, and readers fetch it from this class at
     * run time, which triggers class initialization.
     */
    public static final int belvedere_fam_desc_collapse_fam;

    public static final int belvedere_fam_desc_expand_fam;

    public static final int belvedere_fam_desc_open_gallery;

    public static final int belvedere_fam_desc_open_google_photos;

    public static final int belvedere_image_stream_file_too_large;

    public static final int belvedere_image_stream_title;

    public static final int belvedere_image_stream_unknown_app;

    public static final int belvedere_navigate_to_settings;

    /**
     * This field is assigned inline between blank finals. Its value 2131887114 lies between
     * 2131887113 for belvedere_navigate_to_settings and 2131887115 for
     * belvedere_permissions_rationale, and both of those are set in the static block.
     */
    public static final int belvedere_permissions_denied = 2131887114;

    public static final int belvedere_permissions_rationale;

    public static final int belvedere_sdk_fpa_suffix_v2 = 2131887116;

    public static final int belvedere_stream_item_camera_tile_desc = 2131887117;

    /**
     * The four stream item select and unselect names follow belvedere_stream_item_camera_tile_desc
     * and take the next four values, all assigned in the static block.
     */
    public static final int belvedere_stream_item_select_file_desc;

    public static final int belvedere_stream_item_select_image_desc;

    public static final int belvedere_stream_item_unselect_file_desc;

    public static final int belvedere_stream_item_unselect_image_desc;

    public static final int belvedere_toolbar_desc_collapse;

    /**
     * bottom_sheet_behavior and the other names from here to the end of the list are inline
     * constants, so each one can be a switch case label, unlike the belvedere blank finals.
     */
    public static final int bottom_sheet_behavior = 2131887142;

    public static final int character_counter_content_description = 2131887236;

    public static final int character_counter_overflowed_content_description = 2131887237;

    public static final int character_counter_pattern = 2131887238;

    public static final int clear_text_end_icon_content_description = 2131887239;

    public static final int error_icon_content_description = 2131887545;

    public static final int exposed_dropdown_menu_content_description = 2131887553;

    public static final int fab_transformation_scrim_behavior = 2131887554;

    public static final int fab_transformation_sheet_behavior = 2131887555;

    public static final int hide_bottom_view_on_scroll_behavior = 2131887724;

    public static final int icon_content_description = 2131887725;

    public static final int item_view_role_description = 2131888001;

    public static final int material_slider_range_end = 2131888076;

    public static final int material_slider_range_start = 2131888077;

    public static final int mtrl_badge_numberless_content_description = 2131888113;

    public static final int mtrl_chip_close_icon_content_description = 2131888125;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131888126;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131888127;

    /**
     * From here, the mtrl_picker group climbs by one from 2131888128 to 2131888158, one value per
     * name in declaration order.
     */
    public static final int mtrl_picker_a11y_next_month = 2131888128;

    public static final int mtrl_picker_a11y_prev_month = 2131888129;

    public static final int mtrl_picker_announce_current_selection = 2131888130;

    public static final int mtrl_picker_cancel = 2131888131;

    public static final int mtrl_picker_confirm = 2131888132;

    public static final int mtrl_picker_date_header_selected = 2131888133;

    public static final int mtrl_picker_date_header_title = 2131888134;

    public static final int mtrl_picker_date_header_unselected = 2131888135;

    public static final int mtrl_picker_day_of_week_column_header = 2131888136;

    public static final int mtrl_picker_invalid_format = 2131888137;

    public static final int mtrl_picker_invalid_format_example = 2131888138;

    public static final int mtrl_picker_invalid_format_use = 2131888139;

    public static final int mtrl_picker_invalid_range = 2131888140;

    public static final int mtrl_picker_navigate_to_year_description = 2131888141;

    public static final int mtrl_picker_out_of_range = 2131888142;

    public static final int mtrl_picker_range_header_only_end_selected = 2131888143;

    public static final int mtrl_picker_range_header_only_start_selected = 2131888144;

    public static final int mtrl_picker_range_header_selected = 2131888145;

    public static final int mtrl_picker_range_header_title = 2131888146;

    public static final int mtrl_picker_range_header_unselected = 2131888147;

    public static final int mtrl_picker_save = 2131888148;

    public static final int mtrl_picker_text_input_date_hint = 2131888149;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131888150;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131888151;

    public static final int mtrl_picker_text_input_day_abbr = 2131888152;

    public static final int mtrl_picker_text_input_month_abbr = 2131888153;

    public static final int mtrl_picker_text_input_year_abbr = 2131888154;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888155;

    public static final int mtrl_picker_toggle_to_day_selection = 2131888156;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131888157;

    public static final int mtrl_picker_toggle_to_year_selection = 2131888158;

    /**
     * The path_password constants continue in step with this one, from 2131888517 through
     * 2131888520.
     */
    public static final int password_toggle_content_description = 2131888516;

    public static final int path_password_eye = 2131888517;

    public static final int path_password_eye_mask_strike_through = 2131888518;

    public static final int path_password_eye_mask_visible = 2131888519;

    public static final int path_password_strike_through = 2131888520;

    public static final int search_menu_title = 2131889030;

    /**
     * This is the last declared field. Any new blank final added to the class still needs exactly
     * one assignment in the static block, or the class will not compile.
     */
    public static final int status_bar_notification_info_overflow = 2131889212;

    static {
        // The static block runs once, when the class is initialized, and assigns every blank final
        // above in declaration order. Each one must be assigned exactly once before the block
        // ends, or compilation fails.
        belvedere_fam_desc_collapse_fam = 2131887106;
        belvedere_fam_desc_expand_fam = 2131887107;
        belvedere_fam_desc_open_gallery = 2131887108;
        belvedere_fam_desc_open_google_photos = 2131887109;
        belvedere_image_stream_file_too_large = 2131887110;
        belvedere_image_stream_title = 2131887111;
        belvedere_image_stream_unknown_app = 2131887112;
        belvedere_navigate_to_settings = 2131887113;
        belvedere_permissions_rationale = 2131887115;
        belvedere_stream_item_select_file_desc = 2131887118;
        belvedere_stream_item_select_image_desc = 2131887119;
        belvedere_stream_item_unselect_file_desc = 2131887120;
        belvedere_stream_item_unselect_image_desc = 2131887121;
        // This is the last blank final, and it gets the highest value of the belvedere group.
        belvedere_toolbar_desc_collapse = 2131887122;
    }

}
