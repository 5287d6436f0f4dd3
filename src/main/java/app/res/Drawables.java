/*
 * Maps 174 names to distinct int constants, laid out the same way as Animators. Names are declared
 * in ASCII order and values rise with them, from 2131230777 up to 2131231270, so no value here
 * matches one in Animators. Each field is a compile-time constant, so other classes that read it
 * compile the number in and see a change only once they are rebuilt. The values form nine unbroken
 * runs separated by gaps, and no name holds a number from inside a gap.
 */
package app.res;

/**
 * The class is final and holds only static constants, so code reads them through the class name
 * and never needs an instance. Each constant is a constant expression, so it can also serve as a
 * case label in a switch.
 */
public final class Drawables {
  /**
   * This is the first and lowest value. From here through avd_show_password the values rise by
   * exactly one per name, from 2131230777 to 2131230857, an unbroken run of 81 constants.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230777;

  public static final int abc_action_bar_item_background_material = 2131230778;

  public static final int abc_btn_borderless_material = 2131230779;

  public static final int abc_btn_check_material = 2131230780;

  public static final int abc_btn_check_material_anim = 2131230781;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230782;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230783;

  public static final int abc_btn_colored_material = 2131230784;

  public static final int abc_btn_default_mtrl_shape = 2131230785;

  public static final int abc_btn_radio_material = 2131230786;

  public static final int abc_btn_radio_material_anim = 2131230787;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230788;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230789;

  /**
   * The suffix 00001 sorts before 00012 because the two strings are compared character by
   * character. These two names keep the consecutive values 2131230790 and 2131230791.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230790;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230791;

  public static final int abc_cab_background_internal_bg = 2131230792;

  public static final int abc_cab_background_top_material = 2131230793;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230794;

  public static final int abc_control_background_material = 2131230795;

  public static final int abc_dialog_material_background = 2131230796;

  public static final int abc_edit_text_material = 2131230797;

  public static final int abc_ic_ab_back_material = 2131230798;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230799;

  public static final int abc_ic_clear_material = 2131230800;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230801;

  public static final int abc_ic_go_search_api_material = 2131230802;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230803;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230804;

  public static final int abc_ic_menu_overflow_material = 2131230805;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230806;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230807;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230808;

  public static final int abc_ic_search_api_material = 2131230809;

  public static final int abc_ic_voice_search_api_material = 2131230810;

  public static final int abc_item_background_holo_dark = 2131230811;

  public static final int abc_item_background_holo_light = 2131230812;

  public static final int abc_list_divider_material = 2131230813;

  public static final int abc_list_divider_mtrl_alpha = 2131230814;

  public static final int abc_list_focused_holo = 2131230815;

  public static final int abc_list_longpressed_holo = 2131230816;

  public static final int abc_list_pressed_holo_dark = 2131230817;

  public static final int abc_list_pressed_holo_light = 2131230818;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230819;

  public static final int abc_list_selector_background_transition_holo_light = 2131230820;

  public static final int abc_list_selector_disabled_holo_dark = 2131230821;

  public static final int abc_list_selector_disabled_holo_light = 2131230822;

  public static final int abc_list_selector_holo_dark = 2131230823;

  public static final int abc_list_selector_holo_light = 2131230824;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230825;

  public static final int abc_popup_background_mtrl_mult = 2131230826;

  public static final int abc_ratingbar_indicator_material = 2131230827;

  public static final int abc_ratingbar_material = 2131230828;

  public static final int abc_ratingbar_small_material = 2131230829;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230830;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230831;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230832;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230833;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230834;

  public static final int abc_seekbar_thumb_material = 2131230835;

  public static final int abc_seekbar_tick_mark_material = 2131230836;

  public static final int abc_seekbar_track_material = 2131230837;

  public static final int abc_spinner_mtrl_am_alpha = 2131230838;

  public static final int abc_spinner_textfield_background_material = 2131230839;

  public static final int abc_star_black_48dp = 2131230840;

  public static final int abc_star_half_black_48dp = 2131230841;

  public static final int abc_switch_thumb_material = 2131230842;

  public static final int abc_switch_track_mtrl_alpha = 2131230843;

  public static final int abc_tab_indicator_material = 2131230844;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230845;

  /**
   * The abc_text_select_handle names come before abc_textfield because the underscore sorts below
   * the letter f in ASCII.
   */
  public static final int abc_text_cursor_material = 2131230846;

  public static final int abc_text_select_handle_left_mtrl = 2131230847;

  public static final int abc_text_select_handle_middle_mtrl = 2131230848;

  public static final int abc_text_select_handle_right_mtrl = 2131230849;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230850;

  public static final int abc_textfield_default_mtrl_alpha = 2131230851;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230852;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230853;

  public static final int abc_textfield_search_material = 2131230854;

  public static final int abc_vector_test = 2131230855;

  public static final int avd_hide_password = 2131230856;

  public static final int avd_show_password = 2131230857;

  /**
   * The value jumps from 2131230857 to 2131230883, leaving 25 numbers unused. The eight btn_
   * constants that follow run unbroken up to 2131230890.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230883;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230884;

  public static final int btn_checkbox_unchecked_mtrl = 2131230885;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230886;

  public static final int btn_radio_off_mtrl = 2131230887;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230888;

  public static final int btn_radio_on_mtrl = 2131230889;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230890;

  /**
   * The value jumps from 2131230890 to 2131230925. The five design_ constants then run unbroken to
   * 2131230929.
   */
  public static final int design_fab_background = 2131230925;

  public static final int design_ic_visibility = 2131230926;

  public static final int design_ic_visibility_off = 2131230927;

  public static final int design_password_eye = 2131230928;

  public static final int design_snackbar_background = 2131230929;

  /**
   * The numbering jumps from 2131230929 to 2131230941. This constant stands alone, since the next
   * one is 2131230948, and that one also stands alone before 2131230951.
   */
  public static final int ic_clock_black_24dp = 2131230941;

  public static final int ic_keyboard_black_24dp = 2131230948;

  /**
   * Three consecutive values, 2131230951 to 2131230953.
   */
  public static final int ic_m3_chip_check = 2131230951;

  public static final int ic_m3_chip_checked_circle = 2131230952;

  public static final int ic_m3_chip_close = 2131230953;

  /**
   * The numbers 2131230954 to 2131230956 are skipped. The four ic_mtrl_ constants run from
   * 2131230957 to 2131230960.
   */
  public static final int ic_mtrl_checked_circle = 2131230957;

  public static final int ic_mtrl_chip_checked_black = 2131230958;

  public static final int ic_mtrl_chip_checked_circle = 2131230959;

  public static final int ic_mtrl_chip_close_circle = 2131230960;

  /**
   * This is the largest gap in the class: from 2131230960 straight to 2131231097, leaving 136
   * numbers unused. From here to notify_panel_notification_icon_bg the values rise by one per
   * name, an unbroken run of 68 ending at 2131231164.
   */
  public static final int m3_appbar_background = 2131231097;

  public static final int m3_popupmenu_background_overlay = 2131231098;

  public static final int m3_radiobutton_ripple = 2131231099;

  public static final int m3_selection_control_ripple = 2131231100;

  public static final int m3_tabs_background = 2131231101;

  public static final int m3_tabs_line_indicator = 2131231102;

  public static final int m3_tabs_rounded_line_indicator = 2131231103;

  public static final int m3_tabs_transparent_background = 2131231104;

  public static final int material_cursor_drawable = 2131231105;

  public static final int material_ic_calendar_black_24dp = 2131231106;

  public static final int material_ic_clear_black_24dp = 2131231107;

  public static final int material_ic_edit_black_24dp = 2131231108;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231109;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231110;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231111;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231112;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231113;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231114;

  public static final int mtrl_bottomsheet_drag_handle = 2131231115;

  /**
   * The ten mtrl_checkbox_button constants occupy 2131231116 to 2131231125 with no unused number
   * between any two of them. A name added among them cannot keep both ASCII order and rising
   * values unless the names after it are renumbered.
   */
  public static final int mtrl_checkbox_button = 2131231116;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231117;

  public static final int mtrl_checkbox_button_icon = 2131231118;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231119;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231120;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231121;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231122;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231123;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231124;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231125;

  public static final int mtrl_dialog_background = 2131231126;

  public static final int mtrl_dropdown_arrow = 2131231127;

  public static final int mtrl_ic_arrow_drop_down = 2131231128;

  public static final int mtrl_ic_arrow_drop_up = 2131231129;

  public static final int mtrl_ic_cancel = 2131231130;

  public static final int mtrl_ic_check_mark = 2131231131;

  public static final int mtrl_ic_checkbox_checked = 2131231132;

  public static final int mtrl_ic_checkbox_unchecked = 2131231133;

  public static final int mtrl_ic_error = 2131231134;

  public static final int mtrl_ic_indeterminate = 2131231135;

  public static final int mtrl_navigation_bar_item_background = 2131231136;

  public static final int mtrl_popupmenu_background = 2131231137;

  public static final int mtrl_popupmenu_background_overlay = 2131231138;

  /**
   * The ten mtrl_switch_thumb constants run unbroken from 2131231139 to 2131231148. Each longer
   * name sorts right after its shorter prefix, for example thumb before thumb_checked.
   */
  public static final int mtrl_switch_thumb = 2131231139;

  public static final int mtrl_switch_thumb_checked = 2131231140;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231141;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231142;

  public static final int mtrl_switch_thumb_pressed = 2131231143;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231144;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231145;

  public static final int mtrl_switch_thumb_unchecked = 2131231146;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231147;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231148;

  public static final int mtrl_switch_track = 2131231149;

  public static final int mtrl_switch_track_decoration = 2131231150;

  public static final int mtrl_tabs_default_indicator = 2131231151;

  public static final int navigation_empty_icon = 2131231152;

  /**
   * The eleven notification_ constants fill 2131231153 to 2131231163.
   * notify_panel_notification_icon_bg follows at 2131231164 because ASCII order puts notific
   * before notify.
   */
  public static final int notification_action_background = 2131231153;

  public static final int notification_bg = 2131231154;

  public static final int notification_bg_low = 2131231155;

  public static final int notification_bg_low_normal = 2131231156;

  public static final int notification_bg_low_pressed = 2131231157;

  public static final int notification_bg_normal = 2131231158;

  public static final int notification_bg_normal_pressed = 2131231159;

  public static final int notification_icon_background = 2131231160;

  public static final int notification_template_icon_bg = 2131231161;

  public static final int notification_template_icon_low_bg = 2131231162;

  public static final int notification_tile_bg = 2131231163;

  public static final int notify_panel_notification_icon_bg = 2131231164;

  /**
   * After 2131231164 the numbering jumps to 2131231268, leaving 103 numbers unused. The final run
   * of three constants ends the class.
   */
  public static final int test_level_drawable = 2131231268;

  public static final int tooltip_frame_dark = 2131231269;

  /**
   * This is the highest value in the class, 2131231270. Adding up the nine runs, 81 + 8 + 5 + 1 +
   * 1 + 3 + 4 + 68 + 3, gives the 174 constants.
   */
  public static final int tooltip_frame_light = 2131231270;
}
