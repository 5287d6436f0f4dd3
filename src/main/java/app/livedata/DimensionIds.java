/*
 * Maps dimension names to int identifiers; each constant initializer makes the value a
 * compile-time constant copied into every class that reads it.
 */
package app.livedata;

public final class DimensionIds {
    public static final int big_button_size = 2131165282;
    public static final int detail_chart_height = 2131165393;
    public static final int medium_button_size = 2131165797;
    public static final int reports_thumbnail_page_margin = 2131166040;
    public static final int thumbnail_chart_width = 2131166086;
}
