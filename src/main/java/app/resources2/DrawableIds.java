/*
 * Gathers named int identifiers as public static final fields of a final class that has no methods
 * and no instance state. Most fields carry a literal on their declaration and are compile-time
 * constants, which the compiler copies into every class that reads them. The rest are blank finals
 * that the static block at the end assigns once, so readers fetch their values from the
 * initialized class at run time. Names are in ASCII order and values rise strictly with them, from
 * 2131230863 to 2131231619, with no value repeated.
 */
package app.resources2;

/**
 * Nothing here is constructed or called, so a new entry is just another field placed by name.
 * Every existing entry has a value that keeps the strictly rising order and differs from all the
 * others.
 */
public final class DrawableIds {
    /**
     * A literal initializer makes this a compile-time constant, so each reader has 2131230863
     * compiled in. Changing the number here does not reach classes compiled earlier until they are
     * rebuilt. Constants of this kind may also serve as switch case labels and annotation values.
     */
    public static final int background_onboarding_button_blue = 2131230863;
    public static final int background_onboarding_button_main = 2131230864;
    public static final int background_onboarding_button_minor = 2131230865;
    /**
     * Values are not consecutive: the entry above is 2131230865 and this one is 2131230882, so no
     * identifier can be derived from a neighbour by adding an offset.
     */
    public static final int bottom_sheet_shape_background = 2131230882;
    public static final int horizontal_divider_with_huge_padding = 2131230937;
    /**
     * Blank final whose value, 2131230938, is set in the static block. It is therefore not a
     * compile-time constant, cannot be a switch case label, and is read from the class at run
     * time. Dropping its assignment from the block, or assigning it a second time, is a compile
     * error.
     */
    public static final int horizontal_divider_with_padding;
    public static final int ic_gallery_retry = 2131230945;
    public static final int keyboard_ic_delete = 2131231094;
    public static final int keyboard_ic_done = 2131231095;
    /**
     * Assigned 2131231096 in the static block, directly after keyboard_ic_done's 2131231095.
     */
    public static final int lower_rate_promo_banner_action_button_background;
    public static final int percent_keyboard_button = 2131231166;
    public static final int progress_circular = 2131231184;
    public static final int progress_horizontal = 2131231185;
    /**
     * Set to 2131231187 in the static block; no field here uses 2131231186, the value between it
     * and progress_horizontal.
     */
    public static final int promo_banner_action_button_background;
    public static final int sel_blue_background = 2131231198;
    public static final int sel_blue_btn_corners = 2131231199;
    public static final int sel_bordered_button_background = 2131231201;
    public static final int sel_bordered_red_button_background = 2131231202;
    public static final int sel_bordered_white_button_background = 2131231203;
    public static final int sel_description_action_button_background = 2131231205;
    public static final int sel_drag_handle = 2131231206;
    public static final int sel_edittext_background = 2131231207;
    public static final int sel_gray_background = 2131231209;
    public static final int sel_green_background = 2131231210;
    public static final int sel_input_cell_background;
    public static final int sel_item_background = 2131231212;
    public static final int sel_keyboard_symbol = 2131231213;
    public static final int sel_minus_primary = 2131231214;
    public static final int sel_passcode_button_dark = 2131231216;
    public static final int sel_plus_primary = 2131231218;
    public static final int selector_arrows = 2131231228;
    /**
     * Set to 2131231231 below; the two literal sh_edittext_ entries follow at 2131231232 and
     * 2131231233.
     */
    public static final int sh_edittext_background_default;
    public static final int sh_edittext_background_editor = 2131231232;
    public static final int sh_edittext_exception = 2131231233;
    public static final int sh_menu_button = 2131231236;
    public static final int sh_order_action_btn_background = 2131231237;
    public static final int sh_rounded_bottom_sheet_dialog = 2131231241;
    public static final int sh_search_cursor = 2131231244;
    public static final int sh_splash = 2131231245;
    public static final int shape_bottom_sheet_thumb;
    public static final int splash_screen_background = 2131231264;
    public static final int switch_track_colors = 2131231265;
    public static final int typography_group_divider = 2131231271;
    /**
     * uikit_ripple and uikit_ripple_borderless are both blank finals, assigned the adjacent values
     * 2131231272 and 2131231273.
     */
    public static final int uikit_ripple;
    public static final int uikit_ripple_borderless;
    public static final int vec_add_accent_fg = 2131231298;
    public static final int vec_add_blue_50 = 2131231299;
    public static final int vec_add_circle_bluish = 2131231301;
    public static final int vec_add_circle_grey = 2131231302;
    public static final int vec_add_on_secondary = 2131231303;
    public static final int vec_app_critical_update = 2131231307;
    /**
     * Set to 2131231309 in the static block, between vec_app_critical_update (2131231307) and
     * vec_arrow_back_white (2131231312), so mixing the two styles leaves the order intact.
     */
    public static final int vec_arrow_back_accent_fg;
    public static final int vec_arrow_back_white = 2131231312;
    public static final int vec_arrow_drop_down_black;
    public static final int vec_arrow_drop_down_gray;
    public static final int vec_arrow_forward_grey = 2131231318;
    public static final int vec_arrow_forward_high_emphasis = 2131231319;
    public static final int vec_arrow_forward_ios_small_blue = 2131231320;
    public static final int vec_arrow_forward_ios_small_gray = 2131231321;
    public static final int vec_assignment_return = 2131231322;
    public static final int vec_check_accent_fg = 2131231332;
    public static final int vec_check_label_primary;
    public static final int vec_chevron_down_bluish = 2131231338;
    public static final int vec_chevron_right_low_emphasis = 2131231340;
    public static final int vec_close_accent_fg;
    public static final int vec_close_destructive_red;
    public static final int vec_close_high_emphasis = 2131231343;
    public static final int vec_close_medium_emphasise = 2131231345;
    public static final int vec_close_white = 2131231346;
    public static final int vec_delete_red = 2131231353;
    public static final int vec_document_accent_fg = 2131231357;
    public static final int vec_done_blue;
    public static final int vec_done_white = 2131231365;
    public static final int vec_drag_handle_blue = 2131231367;
    public static final int vec_drag_handle_high_emphasis = 2131231368;
    public static final int vec_drag_handle_low_emphasis = 2131231369;
    public static final int vec_ecw_arrow_forward = 2131231372;
    public static final int vec_ecw_empty_abandoned_carts = 2131231380;
    public static final int vec_ecw_empty_customers_background = 2131231382;
    public static final int vec_ecw_empty_orders_background = 2131231383;
    public static final int vec_ecw_empty_products_background = 2131231384;
    public static final int vec_ecw_empty_promotions_background = 2131231385;
    public static final int vec_ecw_gallery_image_error;
    public static final int vec_ecw_logo = 2131231398;
    public static final int vec_ecw_scanner_accent_fg;
    public static final int vec_ecw_splash_footer = 2131231407;
    public static final int vec_ecw_splash_footer_raw = 2131231408;
    public static final int vec_ecw_splash_logo = 2131231409;
    public static final int vec_ecw_splash_logo_raw = 2131231410;
    public static final int vec_edit_primary_icon = 2131231414;
    public static final int vec_filter_list_accent_fg = 2131231422;
    public static final int vec_label_add_accent_fg = 2131231452;
    public static final int vec_lock_low_emphasis = 2131231463;
    public static final int vec_mic_accent_fg = 2131231469;
    public static final int vec_minus_accent_fg = 2131231470;
    public static final int vec_minus_accent_fg_50 = 2131231471;
    public static final int vec_more_vert_white = 2131231474;
    public static final int vec_outline_info_accent_fg = 2131231519;
    public static final int vec_payments_accent_fg = 2131231524;
    public static final int vec_print_primary_icon = 2131231556;
    public static final int vec_remove_red_eye_accent_fg = 2131231564;
    public static final int vec_remove_trash_can = 2131231565;
    public static final int vec_remove_white = 2131231566;
    /**
     * Both ribbon color-picker entries are blank finals, at 2131231573 and 2131231574.
     */
    public static final int vec_ribbon_color_picker_color_preview;
    public static final int vec_ribbon_color_picker_color_preview_border;
    public static final int vec_search_accent_fg = 2131231579;
    public static final int vec_share_accent_fg = 2131231580;
    public static final int vec_stars_accent_fg = 2131231593;
    /**
     * Largest value here. No value in this class falls in ViewIds' 2131296363 to 2131299305 range
     * or IntegerIds' 2131361801 to 2131361915 range.
     */
    public static final int widget_stroke_color = 2131231619;

    static {
        // The static block runs once, on first initialization of the class, such as the first read
        // of any field it assigns. Reading only literal fields never triggers it, because those
        // reads are compiled to the numbers themselves. Its assignments are independent literals
        // listed in declaration order, so their order within the block has no effect.
        horizontal_divider_with_padding = 2131230938;
        lower_rate_promo_banner_action_button_background = 2131231096;
        promo_banner_action_button_background = 2131231187;
        sel_input_cell_background = 2131231211;
        sh_edittext_background_default = 2131231231;
        shape_bottom_sheet_thumb = 2131231248;
        uikit_ripple = 2131231272;
        uikit_ripple_borderless = 2131231273;
        vec_arrow_back_accent_fg = 2131231309;
        vec_arrow_drop_down_black = 2131231314;
        vec_arrow_drop_down_gray = 2131231315;
        vec_check_label_primary = 2131231335;
        vec_close_accent_fg = 2131231341;
        vec_close_destructive_red = 2131231342;
        vec_done_blue = 2131231360;
        vec_ecw_gallery_image_error = 2131231392;
        vec_ecw_scanner_accent_fg = 2131231404;
        vec_ribbon_color_picker_color_preview = 2131231573;
        // Last blank final; with this line each of the nineteen fields declared without an
        // initializer has received its single value.
        vec_ribbon_color_picker_color_preview_border = 2131231574;
    }
}
