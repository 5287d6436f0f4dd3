/*
 * Integer identifiers for in_apps colour resources; the background value sits just below the
 * secondary and tertiary values, out of declaration order.
 */
package inapps.resources;

final public class ColorResources {
    final public static int color_in_apps_background_secondary = 2131099738;
    final public static int color_in_apps_background_tertiary = 2131099739;
    final public static int color_in_apps_ribbon_your_green_background = 2131099740;
    final public static int color_in_apps_background = 2131099737;
}
