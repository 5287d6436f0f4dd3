/*
 * Holds a fixed table of named int identifiers as public static final fields that callers read
 * directly by name; there are no methods and no instance state. Fields with a literal initializer
 * are compile-time constants. The rest are blank finals filled in by the static initializer at the
 * bottom, so the first read of one of those runs class initialization. Values rise strictly in the
 * character order of the field names, so no two fields share a value, and the whole table stays
 * below the lowest value in DimenResources.
 */
package app.resources2;

/**
 * Every member is static, so callers never need an instance, and the final modifier stops any
 * subclass from adding or shadowing entries.
 */
public final class ColorResources {
    /**
     * Entries are kept in character order of their names, and each value is larger than the one
     * before it. A new entry placed in the middle therefore needs a value between its neighbours'
     * values, or the ascending order no longer holds.
     */
    public static final int black_15 = 2131099689;
    public static final int black_30 = 2131099690;
    public static final int black_50 = 2131099691;
    /**
     * Left blank here and assigned 2131099692 in the static block. That is one above black_50
     * (2131099691) and one below bluey_grey_15 (2131099693), so the ascending order runs through
     * both kinds of field without a break.
     */
    public static final int bluey_grey;
    public static final int bluey_grey_15 = 2131099693;
    public static final int bluey_grey_50 = 2131099694;
    public static final int bluey_grey_70 = 2131099695;
    public static final int bluey_grey_light = 2131099696;
    public static final int bluish;
    public static final int bluish_10 = 2131099698;
    public static final int bluish_50 = 2131099699;
    public static final int bluish_dark = 2131099700;
    /**
     * The three bordered button groups take the contiguous run 2131099701 to 2131099708. Both
     * text_color entries in it are blank finals, assigned 2131099703 and 2131099706 in the static
     * block.
     */
    public static final int bordered_button_background_color = 2131099701;
    public static final int bordered_button_ripple_color = 2131099702;
    public static final int bordered_button_text_color;
    public static final int bordered_red_button_background_color = 2131099704;
    public static final int bordered_red_button_ripple_color = 2131099705;
    public static final int bordered_red_button_text_color;
    public static final int bordered_white_button_background_color = 2131099707;
    public static final int bordered_white_button_ripple_color = 2131099708;
    /**
     * The value jumps from 2131099708 to 2131099725, so 2131099709 through 2131099724 belong to no
     * field here. Values only need to ascend and need not be contiguous.
     */
    public static final int checkbox_stroke_color = 2131099725;
    public static final int color_bar_almost_transparent;
    public static final int color_bar_dark;
    public static final int color_bar_light;
    /**
     * The sequence resumes at 2131099734 after color_bar_light's 2131099728, leaving 2131099729 to
     * 2131099733 unused. Another gap, 2131099737 to 2131099741, follows before the selector
     * entries.
     */
    public static final int color_filter_chip_checked_text_color = 2131099734;
    public static final int color_filter_chip_unchecked_background_color = 2131099735;
    public static final int color_filter_chip_unchecked_text_color = 2131099736;
    public static final int color_selector_accent_label_primary = 2131099742;
    public static final int color_selector_accent_label_secondary = 2131099743;
    /**
     * The color_system entries run without a gap from 2131099748 to 2131099793, 46 values in all.
     * Inline and static-block fields are mixed through the run in name order.
     */
    public static final int color_system_background;
    public static final int color_system_background_focused;
    public static final int color_system_background_secondary = 2131099750;
    public static final int color_system_black = 2131099751;
    public static final int color_system_black_15 = 2131099752;
    public static final int color_system_black_20 = 2131099753;
    public static final int color_system_black_30 = 2131099754;
    public static final int color_system_black_40 = 2131099755;
    public static final int color_system_black_60 = 2131099756;
    public static final int color_system_black_70 = 2131099757;
    public static final int color_system_black_primary = 2131099758;
    public static final int color_system_black_secondary = 2131099759;
    /**
     * As a blank final this is not a constant expression, so it cannot serve as a switch case
     * label or an annotation element value. color_system_black_secondary just above can serve as
     * either.
     */
    public static final int color_system_blue;
    public static final int color_system_bluey_grey_light = 2131099761;
    public static final int color_system_content_overlay = 2131099762;
    public static final int color_system_enabling_high_emphasize_color = 2131099763;
    public static final int color_system_enabling_medium_emphasize_color = 2131099764;
    public static final int color_system_green;
    public static final int color_system_label_action;
    public static final int color_system_label_destructive_action;
    public static final int color_system_label_error;
    public static final int color_system_label_high_emphasis;
    public static final int color_system_label_low_emphasis;
    public static final int color_system_label_medium_emphasis;
    /**
     * This inline value, 2131099772, sits between color_system_label_medium_emphasis (2131099771)
     * and color_system_navigation_bar (2131099773), both assigned in the static block. The two
     * styles interleave value by value.
     */
    public static final int color_system_label_no_emphasis = 2131099772;
    public static final int color_system_navigation_bar;
    public static final int color_system_on_dark_label_high_emphasis;
    public static final int color_system_on_light_label_high_emphasis;
    public static final int color_system_on_primary_label_high_emphasis = 2131099776;
    public static final int color_system_on_secondary_label_high_emphasis = 2131099777;
    public static final int color_system_orange;
    public static final int color_system_primary;
    public static final int color_system_purple;
    public static final int color_system_red;
    public static final int color_system_secondary = 2131099782;
    public static final int color_system_surface;
    public static final int color_system_surface_focused;
    public static final int color_system_surface_secondary = 2131099785;
    public static final int color_system_white = 2131099786;
    public static final int color_system_white_20 = 2131099787;
    public static final int color_system_white_30 = 2131099788;
    public static final int color_system_white_50 = 2131099789;
    public static final int color_system_white_70 = 2131099790;
    public static final int color_system_widget_stroke = 2131099791;
    public static final int color_system_widget_stroke_focused = 2131099792;
    public static final int color_system_yellow = 2131099793;
    /**
     * deepblue at 2131099822 and floating_action_button_background_color at 2131099873 border the
     * ecw pair (2131099868, 2131099869), and gaps of unused values lie on either side.
     */
    public static final int deepblue = 2131099822;
    public static final int ecw_black;
    public static final int ecw_black_no_alpha = 2131099869;
    public static final int floating_action_button_background_color = 2131099873;
    /**
     * Assigned 2131099996 in the static block, directly before launcher_background_color's inline
     * 2131099997. A large gap then precedes the marketing entries, which start at 2131100329.
     */
    public static final int kermit_green;
    public static final int launcher_background_color = 2131099997;
    /**
     * The nine marketing entries take the contiguous values 2131100329 to 2131100337.
     */
    public static final int marketing_color_background = 2131100329;
    public static final int marketing_color_card_background = 2131100330;
    public static final int marketing_color_green_secondary = 2131100331;
    public static final int marketing_color_label_accent = 2131100332;
    public static final int marketing_color_surface = 2131100333;
    public static final int marketing_upsale_on_primary_label_high_emphasis = 2131100334;
    public static final int marketing_upsale_primary = 2131100335;
    public static final int marketing_upsale_tab_indicator = 2131100336;
    public static final int marketing_upsale_tab_indicator_selected = 2131100337;
    /**
     * Assigned 2131100500. onboarding_button_main_text then starts a run with no gap from
     * 2131100502 to 2131100537, which continues through the orange entries and pale_bluey_grey and
     * ends at primary_button_background_accent_bg.
     */
    public static final int notification_icon_color;
    public static final int onboarding_button_main_text = 2131100502;
    public static final int onboarding_choice_text = 2131100503;
    public static final int onboarding_color_background;
    public static final int onboarding_color_background_bottom_sheet = 2131100505;
    public static final int onboarding_color_background_edit_text = 2131100506;
    public static final int onboarding_color_background_marketing = 2131100507;
    public static final int onboarding_color_background_secondary = 2131100508;
    public static final int onboarding_color_black = 2131100509;
    public static final int onboarding_color_black_90 = 2131100510;
    public static final int onboarding_color_black_light = 2131100511;
    public static final int onboarding_color_black_lighter = 2131100512;
    public static final int onboarding_color_button_blue = 2131100513;
    public static final int onboarding_color_button_blue_ripple = 2131100514;
    public static final int onboarding_color_button_main = 2131100515;
    public static final int onboarding_color_button_main_ripple = 2131100516;
    public static final int onboarding_color_button_minor = 2131100517;
    public static final int onboarding_color_button_minor_ripple = 2131100518;
    public static final int onboarding_color_close_icon = 2131100519;
    public static final int onboarding_color_gray = 2131100520;
    public static final int onboarding_color_icon = 2131100521;
    public static final int onboarding_color_icon_check = 2131100522;
    public static final int onboarding_color_icon_dot = 2131100523;
    public static final int onboarding_color_selected_card;
    public static final int onboarding_color_step_progress = 2131100525;
    public static final int onboarding_color_surface;
    public static final int onboarding_color_text;
    public static final int onboarding_color_text_disabled = 2131100528;
    public static final int onboarding_color_title_text = 2131100529;
    public static final int onboarding_color_white = 2131100530;
    public static final int onboarding_color_white_dark = 2131100531;
    public static final int orange = 2131100532;
    public static final int orange_red;
    public static final int orange_red_20 = 2131100534;
    public static final int orange_red_75 = 2131100535;
    public static final int pale_bluey_grey;
    public static final int primary_button_background_accent_bg = 2131100537;
    /**
     * The three promo_banner entries take 2131100546 to 2131100548. The two colour-named ones are
     * blank finals, and the accent one is inline.
     */
    public static final int promo_banner_accent = 2131100546;
    public static final int promo_banner_black;
    public static final int promo_banner_white;
    /**
     * Assigned 2131100719 and 2131100720 in the static block. The splash entries continue the run
     * with 2131100721 and 2131100722.
     */
    public static final int solid_button_blue_background_color;
    public static final int solid_button_blue_text_color;
    public static final int splash_background_color = 2131100721;
    public static final int splash_logo_color = 2131100722;
    /**
     * The temporary_ entries form an unbroken run from 2131100731 to 2131100754, all of them
     * inline constants.
     */
    public static final int temporary_bluey_grey = 2131100731;
    public static final int temporary_bluey_grey_15 = 2131100732;
    public static final int temporary_editor_toolbar_background = 2131100733;
    public static final int temporary_icon_color_primary = 2131100734;
    public static final int temporary_lock_screen_divider = 2131100735;
    public static final int temporary_order_sort_background = 2131100736;
    public static final int temporary_orders_item_status_text_default = 2131100737;
    public static final int temporary_product_option_chips_background = 2131100738;
    public static final int temporary_product_shipping_switch_background = 2131100739;
    public static final int temporary_related_category_switch_background_invisible = 2131100740;
    public static final int temporary_related_category_switch_background_visible = 2131100741;
    public static final int temporary_reports_progress_background_color = 2131100742;
    public static final int temporary_ripple_borderless_color = 2131100743;
    public static final int temporary_ripple_color = 2131100744;
    public static final int temporary_secondary_label_high_emphasis = 2131100745;
    public static final int temporary_switch_blue_thumb_tint_checked = 2131100746;
    public static final int temporary_switch_blue_thumb_tint_unchecked = 2131100747;
    public static final int temporary_switch_blue_track_tint_checked = 2131100748;
    public static final int temporary_switch_blue_track_tint_unchecked = 2131100749;
    public static final int temporary_switch_track_tint_checked = 2131100750;
    public static final int temporary_switch_track_tint_unchecked = 2131100751;
    public static final int temporary_unknown_uoc_title_background = 2131100752;
    public static final int temporary_upsale_feature_card_background = 2131100753;
    public static final int temporary_wizard_edit_site_background = 2131100754;
    public static final int turquoise_20 = 2131100758;
    /**
     * The u2_ entries run without a gap from 2131100759 to 2131100786. The uikit_ entries then
     * continue at 2131100787, so the two prefixes together form one unbroken sequence up to
     * 2131100800.
     */
    public static final int u2_accent_black = 2131100759;
    public static final int u2_accent_blue = 2131100760;
    public static final int u2_accent_primary;
    public static final int u2_accent_secondary = 2131100762;
    public static final int u2_accent_white = 2131100763;
    public static final int u2_accent_yellow = 2131100764;
    public static final int u2_background_focused = 2131100765;
    public static final int u2_background_pressed = 2131100766;
    public static final int u2_background_primary;
    public static final int u2_background_secondary = 2131100768;
    public static final int u2_background_tertiary = 2131100769;
    public static final int u2_divider = 2131100770;
    public static final int u2_green;
    public static final int u2_label_on_accent_primary = 2131100772;
    public static final int u2_label_on_accent_secondary = 2131100773;
    public static final int u2_label_primary;
    public static final int u2_label_quaternary = 2131100775;
    public static final int u2_label_secondary = 2131100776;
    public static final int u2_label_tertiary;
    public static final int u2_orange = 2131100778;
    public static final int u2_purple = 2131100779;
    public static final int u2_red = 2131100780;
    /**
     * The zero-padded suffixes 01 to 06 keep character order and numeric order the same, giving
     * 2131100781 to 2131100786 in step.
     */
    public static final int u2_system_grey_01 = 2131100781;
    public static final int u2_system_grey_02 = 2131100782;
    public static final int u2_system_grey_03 = 2131100783;
    public static final int u2_system_grey_04 = 2131100784;
    public static final int u2_system_grey_05 = 2131100785;
    public static final int u2_system_grey_06 = 2131100786;
    public static final int uikit_accent_background = 2131100787;
    public static final int uikit_accent_foreground;
    public static final int uikit_background_elevated_1 = 2131100789;
    public static final int uikit_background_elevated_2 = 2131100790;
    public static final int uikit_background_focused = 2131100791;
    public static final int uikit_background_focused_cell = 2131100792;
    public static final int uikit_background_primary = 2131100793;
    public static final int uikit_divider = 2131100794;
    public static final int uikit_label_accent;
    public static final int uikit_label_primary = 2131100796;
    public static final int uikit_label_secondary;
    public static final int uikit_label_tertiary = 2131100798;
    /**
     * Character order puts grey_05 (2131100799) before grey_3 (2131100800), because '0' sorts
     * before '3'. Placement follows the raw characters of the name, not the number it spells.
     */
    public static final int uikit_system_grey_05 = 2131100799;
    public static final int uikit_system_grey_3 = 2131100800;
    /**
     * Assigned 2131100803, so 2131100801 and 2131100802 are skipped. The last three entries,
     * 2131100804 to 2131100806, are the highest values in the class.
     */
    public static final int white;
    public static final int white_20 = 2131100804;
    public static final int white_30 = 2131100805;
    public static final int white_50 = 2131100806;

    // Assigned here rather than inline so callers read them at run time instead of inlining them.
    static {
        // The compiler rejects the class if any blank final above is left unassigned here or is
        // assigned twice. These assignments run in written order during class initialization,
        // which finishes before any caller's read of these fields returns.
        bluey_grey = 2131099692;
        bluish = 2131099697;
        bordered_button_text_color = 2131099703;
        bordered_red_button_text_color = 2131099706;
        color_bar_almost_transparent = 2131099726;
        color_bar_dark = 2131099727;
        color_bar_light = 2131099728;
        color_system_background = 2131099748;
        color_system_background_focused = 2131099749;
        color_system_blue = 2131099760;
        color_system_green = 2131099765;
        color_system_label_action = 2131099766;
        color_system_label_destructive_action = 2131099767;
        color_system_label_error = 2131099768;
        color_system_label_high_emphasis = 2131099769;
        color_system_label_low_emphasis = 2131099770;
        color_system_label_medium_emphasis = 2131099771;
        color_system_navigation_bar = 2131099773;
        color_system_on_dark_label_high_emphasis = 2131099774;
        color_system_on_light_label_high_emphasis = 2131099775;
        color_system_orange = 2131099778;
        color_system_primary = 2131099779;
        color_system_purple = 2131099780;
        color_system_red = 2131099781;
        color_system_surface = 2131099783;
        color_system_surface_focused = 2131099784;
        // Callers that were already compiled carry copies of the inline constants but read these
        // fields from the class at run time. Changing a value here takes effect without
        // recompiling them, while changing an inline value does not reach them until they are
        // recompiled.
        ecw_black = 2131099868;
        kermit_green = 2131099996;
        notification_icon_color = 2131100500;
        onboarding_color_background = 2131100504;
        onboarding_color_selected_card = 2131100524;
        onboarding_color_surface = 2131100526;
        onboarding_color_text = 2131100527;
        orange_red = 2131100533;
        pale_bluey_grey = 2131100536;
        promo_banner_black = 2131100547;
        promo_banner_white = 2131100548;
        solid_button_blue_background_color = 2131100719;
        solid_button_blue_text_color = 2131100720;
        u2_accent_primary = 2131100761;
        u2_background_primary = 2131100767;
        u2_green = 2131100771;
        u2_label_primary = 2131100774;
        u2_label_tertiary = 2131100777;
        uikit_accent_foreground = 2131100788;
        uikit_label_accent = 2131100795;
        uikit_label_secondary = 2131100797;
        white = 2131100803;
    }
}
