/*
 * Holds int identifiers for layouts, listed in name order with strictly rising values. As
 * compile-time constants they are inlined into every class that reads them, so a changed value
 * only takes effect after those classes are recompiled.
 */
package app.livedata;

public final class LayoutIds {
    public static final int dialog_report_period = 2131492944;
    public static final int fragment_reports = 2131493081;
    public static final int fragment_reports_detail = 2131493082;
    public static final int fragment_reports_detail_pager = 2131493083;
    public static final int fragment_reports_thumbnail = 2131493084;
    public static final int fragment_reports_thumbnail_pager = 2131493085;
    public static final int fragment_time_range_selection = 2131493098;
    public static final int item_report_value = 2131493247;
    public static final int marker_report = 2131493270;
    public static final int view_chart_block = 2131493413;
    public static final int view_progress_block = 2131493479;
}
