/*
 * Holds int colour ids as compile-time constants: a cover background with its closed variant, and
 * a shimmer background with its highlight.
 */
package app.sitebuilder.res;

public final class ColorIds {
    public static final int color_cover_background = 2131099732;
    public static final int color_cover_background_closed = 2131099733;
    public static final int color_shimmer_background = 2131099746;
    public static final int color_shimmer_highlight = 2131099747;
    public static final int color_platform_description_header = 2131099741;
}
