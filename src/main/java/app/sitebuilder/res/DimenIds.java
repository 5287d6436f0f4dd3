/*
 * Holds the five site-card dimension ids as compile-time int constants, whose values run
 * consecutively from 2131166064 to 2131166068.
 */
package app.sitebuilder.res;

public final class DimenIds {
    public static final int site_card_cover_size = 2131166065;
    public static final int site_card_cover_icon_max_size = 2131166064;
    public static final int site_card_elevation = 2131166066;
    public static final int site_card_radius = 2131166067;
    public static final int site_card_shimmer_subtitle_height = 2131166068;
}
