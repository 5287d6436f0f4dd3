/*
 * Integer identifiers for the layouts of the period bottom sheet, the in_apps fragment, plan
 * feature items, the get help button, plan options and plan details.
 */
package inapps.resources;

final public class LayoutResources {
    final public static int fragment_bottom_sheet_period = 2131492978;
    final public static int fragment_in_apps = 2131493015;
    final public static int item_plan_feature = 2131493241;
    final public static int view_get_help_button = 2131493431;
    final public static int view_plan_option = 2131493471;
    final public static int fragment_plan_details = 2131493055;
}
