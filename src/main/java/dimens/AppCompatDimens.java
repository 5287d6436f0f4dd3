/*
 * Gathers dimension resource ids under one class. The first two are sizes for the browser-actions
 * context menu, taken from this package's R class. All the others come from the AppCompat
 * library's R class: button insets and paddings, a control corner, and notification icon sizes,
 * margins, paddings, text sizes and top pads.
 */
package dimens;

public final class AppCompatDimens {
  /**
   * Unlike every other field, the two browser_actions ids come from this package's own R class,
   * not from androidx.appcompat.R.
   */
  public static final int browser_actions_context_menu_max_width = R.dimen.browser_actions_context_menu_max_width;

  public static final int browser_actions_context_menu_min_padding = R.dimen.browser_actions_context_menu_min_padding;

  /**
   * From here to the end of the class, each id comes from androidx.appcompat.R. The values are
   * resource ids, not pixel sizes, so they must be resolved through Resources (for example
   * getDimensionPixelSize) before use.
   */
  public static final int compat_button_inset_horizontal_material = androidx.appcompat.R.dimen.compat_button_inset_horizontal_material;

  public static final int compat_button_inset_vertical_material = androidx.appcompat.R.dimen.compat_button_inset_vertical_material;

  public static final int compat_button_padding_horizontal_material = androidx.appcompat.R.dimen.compat_button_padding_horizontal_material;

  public static final int compat_button_padding_vertical_material = androidx.appcompat.R.dimen.compat_button_padding_vertical_material;

  public static final int compat_control_corner_material = androidx.appcompat.R.dimen.compat_control_corner_material;

  /**
   * The large-icon bounds are kept as two separate ids, a maximum height and a maximum width, so
   * each can be resolved independently.
   */
  public static final int compat_notification_large_icon_max_height = androidx.appcompat.R.dimen.compat_notification_large_icon_max_height;

  public static final int compat_notification_large_icon_max_width = androidx.appcompat.R.dimen.compat_notification_large_icon_max_width;

  public static final int notification_action_icon_size = androidx.appcompat.R.dimen.notification_action_icon_size;

  public static final int notification_action_text_size = androidx.appcompat.R.dimen.notification_action_text_size;

  public static final int notification_big_circle_margin = androidx.appcompat.R.dimen.notification_big_circle_margin;

  public static final int notification_content_margin_start = androidx.appcompat.R.dimen.notification_content_margin_start;

  public static final int notification_large_icon_height = androidx.appcompat.R.dimen.notification_large_icon_height;

  public static final int notification_large_icon_width = androidx.appcompat.R.dimen.notification_large_icon_width;

  public static final int notification_main_column_padding_top = androidx.appcompat.R.dimen.notification_main_column_padding_top;

  public static final int notification_media_narrow_margin = androidx.appcompat.R.dimen.notification_media_narrow_margin;

  public static final int notification_right_icon_size = androidx.appcompat.R.dimen.notification_right_icon_size;

  public static final int notification_right_side_padding_top = androidx.appcompat.R.dimen.notification_right_side_padding_top;

  public static final int notification_small_icon_background_padding = androidx.appcompat.R.dimen.notification_small_icon_background_padding;

  /**
   * Each field holds only a reference. The actual size a device gets is chosen by the resource
   * system from its configuration qualifiers at lookup time.
   */
  public static final int notification_small_icon_size_as_large = androidx.appcompat.R.dimen.notification_small_icon_size_as_large;

  public static final int notification_subtext_size = androidx.appcompat.R.dimen.notification_subtext_size;

  public static final int notification_top_pad = androidx.appcompat.R.dimen.notification_top_pad;

  public static final int notification_top_pad_large_text = androidx.appcompat.R.dimen.notification_top_pad_large_text;
}
