/*
 * Keeps a second named table of int identifiers as public static final fields with no methods or
 * instance state, and uses the same split as ColorResources. Literal-initialized fields are
 * compile-time constants copied into callers, while blank finals are filled by the static
 * initializer and read at run time after class initialization. Values ascend strictly with the
 * character order of the names, so each value is unique within the class, and the lowest value
 * here is above every value in ColorResources.
 */
package app.resources2;

/**
 * All members are static and the class is final, so lookups go through the class name and no
 * subclass can add entries.
 */
public final class DimenResources {
    /**
     * The first four entries take 2131165265 to 2131165268. Then 2131165269 is skipped, and
     * approximate_keyboard_height receives 2131165270 in the static block.
     */
    public static final int add_button_width = 2131165265;
    public static final int address_preview_size = 2131165266;
    public static final int app_bar_layout_height = 2131165267;
    public static final int app_padding_right = 2131165268;
    public static final int approximate_keyboard_height;
    public static final int badge_navigation_top_dimension = 2131165271;
    public static final int badge_width = 2131165272;
    public static final int blog_text_padding = 2131165283;
    public static final int bordered_button_widget_height = 2131165284;
    public static final int bottom_bar_width = 2131165285;
    /**
     * bottom_sheet_angle through bottom_sheet_thumb_width take 2131165286 to 2131165289. The
     * radius entry is inline, and it sits between the two thumb entries that are assigned in the
     * static block.
     */
    public static final int bottom_sheet_angle = 2131165286;
    public static final int bottom_sheet_thumb_height;
    public static final int bottom_sheet_thumb_radius = 2131165288;
    public static final int bottom_sheet_thumb_width;
    public static final int bulk_prices_title_bottom_padding = 2131165292;
    public static final int button_height = 2131165293;
    public static final int button_vertical_margin = 2131165294;
    public static final int button_widget_bordered_margin_horizontal = 2131165295;
    public static final int button_widget_corner_radius = 2131165296;
    public static final int button_widget_horizontal_padding = 2131165297;
    /**
     * The card entries run from 2131165298 to 2131165304. card_corner_radius and card_view_width
     * are blank finals, assigned 2131165298 and 2131165302.
     */
    public static final int card_corner_radius;
    public static final int card_corner_xxsmall_width_border_radius = 2131165299;
    public static final int card_instagram_promo_corner_radius = 2131165300;
    public static final int card_view_elevation = 2131165301;
    public static final int card_view_width;
    public static final int card_widget_horizontal_progress_height = 2131165303;
    public static final int card_widget_horizontal_progress_height_bottom_margin = 2131165304;
    public static final int category_item_height = 2131165308;
    public static final int cell_min_height = 2131165309;
    public static final int cell_title_min_width = 2131165310;
    public static final int chip_price_width = 2131165311;
    public static final int circular_progress_indicator_track_radius = 2131165312;
    /**
     * The value jumps from circular_progress_indicator_track_radius's 2131165312 to 2131165333, so
     * nothing here uses the 20 values between them.
     */
    public static final int coupon_action_button_width = 2131165333;
    public static final int dashboard_button_height = 2131165334;
    public static final int dashboard_button_width = 2131165335;
    public static final int dashboard_card_elevation;
    public static final int dashboard_horizontal_card_width = 2131165337;
    /**
     * The decimal entries are ordered by name, not by size: half 2131165338, large 339, medium
     * 340, small 341 and xlarge 342 in the final three digits. Comparing these values says nothing
     * about which dimension is bigger.
     */
    public static final int decimal_half_space = 2131165338;
    public static final int decimal_large_space = 2131165339;
    public static final int decimal_medium_space = 2131165340;
    public static final int decimal_small_space = 2131165341;
    public static final int decimal_xlarge_space = 2131165342;
    public static final int default_corner_radius = 2131165344;
    public static final int edittext_min_width = 2131165396;
    public static final int fab_list_bottom_padding = 2131165397;
    public static final int file_loading_button_bottom_margin = 2131165401;
    public static final int file_loading_button_right_margin = 2131165402;
    public static final int gallery_actions_height = 2131165404;
    public static final int gallery_add_button_margin = 2131165405;
    public static final int gallery_add_button_size = 2131165406;
    public static final int gallery_image_margin = 2131165407;
    public static final int gallery_image_size = 2131165408;
    public static final int gallery_progressbar_height = 2131165409;
    public static final int gallery_spacing = 2131165410;
    public static final int horizontal_divider_thickness = 2131165418;
    public static final int huge_space = 2131165419;
    public static final int icon_button_size = 2131165420;
    /**
     * The run from 2131165543 to 2131165549 mixes inline entries with the blank finals large_space
     * and list_item_widget_icon_size.
     */
    public static final int keyboard_button_height = 2131165543;
    public static final int large_space;
    public static final int left_space_with_icon = 2131165545;
    public static final int list_above_fab_bottom_padding = 2131165546;
    public static final int list_item_left_space = 2131165547;
    public static final int list_item_right_space = 2131165548;
    public static final int list_item_widget_icon_size;
    /**
     * Assigned 2131165757. The next inline value is 2131165759, so 2131165758 is unused.
     */
    public static final int material_app_bar_elevation;
    public static final int material_button_corner_radius = 2131165759;
    public static final int material_button_widget_width = 2131165760;
    /**
     * Character order puts medium_small_space (2131165798) before medium_space (2131165799),
     * because after the shared "medium_s" the letter 'm' sorts before 'p'. minimal_space follows
     * at 2131165800.
     */
    public static final int medium_small_space = 2131165798;
    public static final int medium_space;
    public static final int minimal_space = 2131165800;
    public static final int new_coupon_description_width = 2131165996;
    public static final int new_coupon_side_padding = 2131165997;
    /**
     * Assigned 2131166013. That begins an unbroken run through the onboarding, one_line,
     * order_product, passcode and password entries, ending at percent_button_padding with
     * 2131166033.
     */
    public static final int numeric_keyboard_height;
    public static final int onboarding_button_radius_corner = 2131166014;
    public static final int onboarding_setup_choice_height;
    public static final int onboarding_setup_final_item = 2131166016;
    public static final int onboarding_setup_skip_button_height = 2131166017;
    public static final int onboarding_setup_step_title_margin_top = 2131166018;
    public static final int onboarding_setup_steps_size = 2131166019;
    public static final int onboarding_tutorial_body_horizontal_margin = 2131166020;
    public static final int onboarding_tutorial_max_width = 2131166021;
    public static final int onboarding_tutorial_title_horizontal_margin = 2131166022;
    public static final int onboarding_tutorial_title_top_margin = 2131166023;
    public static final int one_line_list_item_height = 2131166024;
    public static final int order_product_icon_size;
    public static final int passcode_description_margin = 2131166026;
    public static final int passcode_horizontal_space = 2131166027;
    public static final int passcode_horizontal_space_small = 2131166028;
    public static final int passcode_key_button_size = 2131166029;
    public static final int passcode_title_margin = 2131166030;
    public static final int password_dot_size = 2131166031;
    public static final int password_dot_spacing = 2131166032;
    public static final int percent_button_padding = 2131166033;
    /**
     * product_icon_size resumes at 2131166035 after 2131166034 is skipped. The product and
     * progress entries then run to 2131166039.
     */
    public static final int product_icon_size = 2131166035;
    public static final int product_list_variation_image_size = 2131166036;
    public static final int product_on_phone_size = 2131166037;
    public static final int progress_medium_size = 2131166038;
    public static final int progress_small_size = 2131166039;
    public static final int ribbon_color_edit_text_preview_size = 2131166041;
    /**
     * The screen, section, share, shipping and simple_list_item entries form one unbroken run from
     * 2131166046 to 2131166063.
     */
    public static final int screen_bottom_padding = 2131166046;
    public static final int screen_horizontal_padding = 2131166047;
    public static final int screen_top_padding = 2131166048;
    public static final int section_activity_primary_content_left_space = 2131166049;
    public static final int section_bottom_padding = 2131166050;
    public static final int section_horizontal_space = 2131166051;
    public static final int section_top_padding = 2131166052;
    public static final int section_vertical_space = 2131166053;
    public static final int share_icon_size = 2131166054;
    public static final int share_product_icon_size = 2131166055;
    public static final int share_product_padding = 2131166056;
    public static final int share_product_padding_left = 2131166057;
    public static final int share_product_text_padding = 2131166058;
    public static final int share_product_text_padding_right = 2131166059;
    public static final int shipping_order_map_size = 2131166060;
    public static final int simple_list_item_min_height = 2131166061;
    public static final int simple_list_item_min_height_with_medium_padding = 2131166062;
    public static final int simple_list_item_min_height_with_small_padding = 2131166063;
    /**
     * Assigned 2131166069 in the static block, which leaves 2131166064 to 2131166068 unused after
     * simple_list_item_min_height_with_small_padding.
     */
    public static final int small_space;
    public static final int stub_button_bottom_margin = 2131166070;
    public static final int swipe_action_width = 2131166075;
    public static final int swipe_action_width_extended = 2131166076;
    public static final int switch_widget_switch_bottom_padding = 2131166077;
    public static final int tab_indicator_thickness = 2131166078;
    public static final int tab_layout_height = 2131166079;
    public static final int tab_layout_width = 2131166080;
    public static final int tablet_keyboard_button_width = 2131166081;
    public static final int text_widget_horizontal_padding = 2131166082;
    public static final int text_widget_section_header_bottom_padding = 2131166083;
    public static final int text_widget_text_bottom_padding = 2131166084;
    public static final int three_line_item_height = 2131166085;
    public static final int title_widget_top_margin = 2131166087;
    public static final int today_screen_banner_corner_radius = 2131166088;
    public static final int toolbar_height = 2131166089;
    public static final int top_padding = 2131166098;
    public static final int touch_target_min_size = 2131166099;
    public static final int typography_bottom_padding = 2131166100;
    public static final int typography_group_bottom_padding = 2131166101;
    public static final int typography_group_divider_size = 2131166102;
    public static final int typography_horizontal_padding = 2131166103;
    /**
     * The name suffixes keep their capital letters and sort as Body1, Body2, Button, Caption,
     * Headline1 to 6, Overline, Subtitle1, Subtitle2. That order yields the consecutive values
     * 2131166104 to 2131166116.
     */
    public static final int typography_text_line_spacing_extra_appearance_Body1 = 2131166104;
    public static final int typography_text_line_spacing_extra_appearance_Body2 = 2131166105;
    public static final int typography_text_line_spacing_extra_appearance_Button = 2131166106;
    public static final int typography_text_line_spacing_extra_appearance_Caption = 2131166107;
    public static final int typography_text_line_spacing_extra_appearance_Headline1 = 2131166108;
    public static final int typography_text_line_spacing_extra_appearance_Headline2 = 2131166109;
    public static final int typography_text_line_spacing_extra_appearance_Headline3 = 2131166110;
    public static final int typography_text_line_spacing_extra_appearance_Headline4 = 2131166111;
    public static final int typography_text_line_spacing_extra_appearance_Headline5 = 2131166112;
    public static final int typography_text_line_spacing_extra_appearance_Headline6 = 2131166113;
    public static final int typography_text_line_spacing_extra_appearance_Overline = 2131166114;
    public static final int typography_text_line_spacing_extra_appearance_Subtitle1 = 2131166115;
    public static final int typography_text_line_spacing_extra_appearance_Subtitle2 = 2131166116;
    public static final int typography_top_padding = 2131166117;
    public static final int variations_show_more_left_space = 2131166118;
    public static final int widget_bottom_margin = 2131166121;
    public static final int widget_group_regular_bottom_margin = 2131166122;
    public static final int widget_group_widget_bottom_margin = 2131166123;
    public static final int widget_horizontal_margin = 2131166124;
    public static final int widget_top_margin = 2131166125;
    public static final int wizard_button_bottom_padding = 2131166126;
    /**
     * The size-named entries sort by character, not by size. xlarge 2131166128, xsmall 129,
     * xxlarge 130, xxsmall 131 and xxxlarge 132 place xxsmall after xxlarge because 'l' sorts
     * before 's'.
     */
    public static final int xlarge_space;
    public static final int xsmall_space;
    public static final int xxlarge_space;
    public static final int xxsmall_space = 2131166131;
    public static final int xxxlarge_space = 2131166132;

    // Assigned here rather than inline so callers read them at run time instead of inlining them.
    static {
        // The compiler requires each blank final above to be assigned exactly once here. The 17
        // assignments follow declaration order and run during class initialization, so the first
        // read of any of them waits until all are set.
        approximate_keyboard_height = 2131165270;
        bottom_sheet_thumb_height = 2131165287;
        bottom_sheet_thumb_width = 2131165289;
        card_corner_radius = 2131165298;
        card_view_width = 2131165302;
        dashboard_card_elevation = 2131165336;
        large_space = 2131165544;
        list_item_widget_icon_size = 2131165549;
        material_app_bar_elevation = 2131165757;
        medium_space = 2131165799;
        numeric_keyboard_height = 2131166013;
        onboarding_setup_choice_height = 2131166015;
        order_product_icon_size = 2131166025;
        // Because small_space is read at run time, it is not a constant expression. It cannot be
        // used as a switch case label, while an inline entry such as minimal_space can.
        small_space = 2131166069;
        xlarge_space = 2131166128;
        xsmall_space = 2131166129;
        xxlarge_space = 2131166130;
    }
}
