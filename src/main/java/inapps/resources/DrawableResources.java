/*
 * Integer identifiers for the plan ribbon, option border, check icon and rounded tab drawables;
 * the three shape_plan values and the tab value run consecutively, unlike their declaration order.
 */
package inapps.resources;

final public class DrawableResources {
    final public static int shape_plan_ribbon_best = 2131231253;
    final public static int shape_plan_ribbon_yours = 2131231254;
    final public static int vec_check_option_label_primary = 2131231336;
    final public static int shape_plan_option_border = 2131231252;
    final public static int shape_tab_background_rounded = 2131231255;
}
