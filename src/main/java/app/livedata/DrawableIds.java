/*
 * Names drawable identifiers as int constants with strictly ascending, distinct values, so any two
 * can share one switch; classes compiled against them keep the old number until they are
 * recompiled.
 */
package app.livedata;

public final class DrawableIds {
    public static final int progress_reports = 2131231186;
    public static final int selector_calendar = 2131231229;
    public static final int shape_chart_gradient = 2131231249;
    public static final int vec_calendar = 2131231328;
    public static final int vec_calendar_disable = 2131231329;
    public static final int vec_ecw_orders_purple = 2131231399;
    public static final int vec_reports_card = 2131231569;
    public static final int vec_reports_cart = 2131231570;
    public static final int vec_reports_eye = 2131231571;
}
