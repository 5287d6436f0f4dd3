/*
 * Integer identifier for the plan option view's stroke width dimension resource.
 */
package inapps.resources;

final public class DimenResources {
    final public static int plan_option_view_stroke_width = 2131166034;
}
