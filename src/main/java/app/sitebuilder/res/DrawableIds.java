/*
 * Holds drawable ids as static final int constants, which Java inlines into every class that reads
 * them, so a changed value takes effect there only after that class is recompiled. Most entries
 * are platform images in several forms: a plain icon, a circle variant and a description image.
 */
package app.sitebuilder.res;

public final class DrawableIds {
    public static final int vec_storefront_closed = 2131231600;
    public static final int vec_check_small_green = 2131231337;
    public static final int shape_cover_background = 2131231250;
    public static final int shape_cover_background_closed = 2131231251;
    /**
     * Plain platform icons are vectors; rapidweaver alone uses a PNG for its plain icon, and the
     * sell, unknown and offline entries have no circle or description counterpart.
     */
    public static final int vec_platform_squarespace = 2131231543;
    public static final int vec_platform_wix = 2131231550;
    public static final int vec_platform_wordpress = 2131231552;
    public static final int vec_platform_weebly = 2131231548;
    public static final int vec_platform_joomla = 2131231539;
    public static final int vec_platform_tilda = 2131231545;
    public static final int vec_platform_sell_accent_fg = 2131231542;
    public static final int vec_platform_unknown = 2131231547;
    public static final int png_platform_rapidweaver = 2131231172;
    /**
     * Every description image is a PNG; instant site and other have a description here but no
     * plain icon.
     */
    public static final int png_platform_instant_site_description = 2131231169;
    public static final int png_platform_wordpress_description = 2131231179;
    public static final int png_platform_wix_description = 2131231178;
    public static final int png_platform_squarespace_description = 2131231175;
    public static final int png_platform_tilda_description = 2131231176;
    public static final int png_platform_weebly_description = 2131231177;
    public static final int png_platform_rapidweaver_description = 2131231174;
    public static final int png_platform_joomla_description = 2131231170;
    public static final int png_platform_other_description = 2131231171;
    /**
     * Circle variants are vectors except rapidweaver's, which is a PNG and is declared with the
     * other PNG ids rather than with the circle group below.
     */
    public static final int png_platform_rapidweaver_circle = 2131231173;
    public static final int vec_brush_accent_fg = 2131231326;
    public static final int vec_earth_accent_fg = 2131231370;
    public static final int vec_email_accent_fg = 2131231415;
    public static final int vec_flag_accent_fg = 2131231425;
    public static final int vec_guide_accent_fg = 2131231442;
    public static final int vec_lock_destructive = 2131231462;
    public static final int vec_platform_instant_site_circle = 2131231538;
    public static final int vec_platform_joomla_circle = 2131231540;
    public static final int vec_platform_offline = 2131231541;
    public static final int vec_platform_squarespace_circle = 2131231544;
    public static final int vec_platform_tilda_circle = 2131231546;
    public static final int vec_platform_weebly_circle = 2131231549;
    public static final int vec_platform_wix_circle = 2131231551;
    public static final int vec_platform_wordpress_circle = 2131231553;
    public static final int vec_web_accent_fg = 2131231612;
}
