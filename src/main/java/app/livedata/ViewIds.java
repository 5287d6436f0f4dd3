/*
 * Gathers view identifiers as int constants, sorted by name in character-code order with strictly
 * rising values, which makes every value distinct within the class. Uppercase letters sort before
 * the underscore and lowercase letters, which is why reportDetailCalendar comes before
 * report_detail_added_to_cart_progress_block and that before reportsDetailPagerCardWidget. Each is
 * a compile-time constant, so a class reading one holds a copy of its number and must be
 * recompiled after a change.
 */
package app.livedata;

public final class ViewIds {
    /**
     * The chart group runs in steps of one, from 2131296520 for chart to 2131296528 for
     * chart_value, with chart_block directly after chart because shorter names sort first.
     */
    public static final int chart = 2131296520;
    public static final int chart_block = 2131296521;
    public static final int chart_date = 2131296522;
    public static final int chart_date_block = 2131296523;
    public static final int chart_load_marker = 2131296524;
    public static final int chart_load_marker_dots = 2131296525;
    public static final int chart_percents = 2131296526;
    public static final int chart_title = 2131296527;
    public static final int chart_value = 2131296528;
    /**
     * Values jump here, so the series is ascending but not contiguous across groups; a fixed gap
     * between neighbours holds only inside a run.
     */
    public static final int fragment_report_details_section_site_visitors = 2131297638;
    public static final int fragment_reports_container = 2131297639;
    public static final int fragment_time_range_dates_block = 2131297736;
    public static final int fragment_time_range_from_date_block = 2131297737;
    public static final int fragment_time_range_selection_button_apply = 2131297738;
    public static final int fragment_time_range_to_date_block = 2131297739;
    public static final int markerPeriod = 2131298280;
    public static final int markerRevenue = 2131298281;
    /**
     * The eight period buttons take consecutive values 2131298553 through 2131298560, ordered by
     * name rather than by period length.
     */
    public static final int periodCustomButton = 2131298553;
    public static final int periodDayButton = 2131298554;
    public static final int periodLastThirtyDaysButton = 2131298555;
    public static final int periodLastWeekButton = 2131298556;
    public static final int periodLifetimeButton = 2131298557;
    public static final int periodThisMonthButton = 2131298558;
    public static final int periodThisWeekButton = 2131298559;
    public static final int periodThisYearButton = 2131298560;
    /**
     * The progress_block entries form another consecutive run, 2131298611 to 2131298617, seven
     * values for seven names.
     */
    public static final int progress_block_image = 2131298611;
    public static final int progress_block_load_marker = 2131298612;
    public static final int progress_block_load_marker_dots = 2131298613;
    public static final int progress_block_progress = 2131298614;
    public static final int progress_block_sub_value = 2131298615;
    public static final int progress_block_title = 2131298616;
    public static final int progress_block_value = 2131298617;
    public static final int reportDetailCalendar = 2131298636;
    public static final int reportDetailProgressBarsSection = 2131298637;
    public static final int reportThumbnailBlock = 2131298638;
    public static final int reportValueField = 2131298639;
    /**
     * Underscored report_detail names sit between reportValueField and
     * reportsDetailPagerCardWidget because the underscore sorts after uppercase letters and before
     * lowercase s.
     */
    public static final int report_detail_added_to_cart_progress_block = 2131298640;
    public static final int report_detail_placed_orders_chart_block = 2131298641;
    public static final int report_detail_placed_orders_progress_block = 2131298642;
    public static final int report_detail_product_views_chart_block = 2131298643;
    public static final int report_detail_revenue_chart_block = 2131298644;
    public static final int report_detail_started_checkouts_progress_block = 2131298645;
    public static final int report_detail_visitor_chart_block = 2131298646;
    public static final int report_detail_visitors_progress_block = 2131298647;
    /**
     * From here to the end each line holds its predecessor plus one, climbing from 2131298648 to
     * 2131298673.
     */
    public static final int reportsDetailPagerCardWidget = 2131298648;
    public static final int reportsDetailPagerDatesTitle = 2131298649;
    public static final int reportsDetailPagerNextPeriodButton = 2131298650;
    public static final int reportsDetailPagerNextPeriodButtonArea = 2131298651;
    public static final int reportsDetailPagerPreviousPeriodButton = 2131298652;
    public static final int reportsDetailPagerPreviousPeriodButtonArea = 2131298653;
    public static final int reportsDetailPagerView = 2131298654;
    public static final int reportsDetailStatisticsNotAvailableBlock = 2131298655;
    public static final int reportsThumbnailOrdersBlock = 2131298656;
    public static final int reportsThumbnailOrdersCount = 2131298657;
    public static final int reportsThumbnailPagerBlock = 2131298658;
    public static final int reportsThumbnailPagerPeriod = 2131298659;
    public static final int reportsThumbnailPagerPeriodImage = 2131298660;
    public static final int reportsThumbnailPagerPeriodTitle = 2131298661;
    public static final int reportsThumbnailPagerProgressBar = 2131298662;
    public static final int reportsThumbnailPagerTitle = 2131298663;
    public static final int reportsThumbnailPagerView = 2131298664;
    public static final int reportsThumbnailRevenueChart = 2131298665;
    public static final int reportsThumbnailRevenueChartBlock = 2131298666;
    public static final int reportsThumbnailRevenueTitle = 2131298667;
    public static final int reportsThumbnailRevenueValue = 2131298668;
    public static final int reportsThumbnailViewedProductsCount = 2131298669;
    public static final int reportsThumbnailVisitorsChart = 2131298670;
    public static final int reportsThumbnailVisitorsChartBlock = 2131298671;
    public static final int reportsThumbnailVisitorsTitle = 2131298672;
    public static final int reportsThumbnailVisitorsValue = 2131298673;
}
