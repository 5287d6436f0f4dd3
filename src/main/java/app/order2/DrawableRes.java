/*
 * Holds drawable resource ids for the order direction screen: the bottom-sheet background and
 * accent, the direction button's icon and background, and one icon per navigation app choice.
 */
package app.order2;

/**
 * Drawable resource ids.
 */
public final class DrawableRes {

    //Bottom sheet
    public static final int bottom_sheet_direction_app_background = 2131230881;
    public static final int vec_direction_accent_fg = 2131231356;


    //Direction buttons
    public static final int ic_get_direction = 2131230946;
    public static final int button_direction_background = 2131230891;


    //Apps icons
    public static final int ic_browser_direction = 2131230940;
    public static final int ic_google_direction = 2131230947;
    public static final int ic_waze_direction = 2131230971;
    public static final int ic_mooveit_direction = 2131230956;

}
