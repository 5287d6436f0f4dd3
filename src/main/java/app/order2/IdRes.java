/*
 * Holds view ids for the order direction feature: the direction button, the sharing menu item, the
 * bottom sheet and its container, and the views of the app list and map.
 */
package app.order2;

/**
 * View id resources.
 */
public final class IdRes {

    //Direction button
    public static final int direction_button = 2131296703;

    //Direction menu
    public static final int menu_direction_sharing = 2131298315;

    //Bottom sheet
    public static final int bottom_sheet_direction = 2131296448;
    public static final int bottom_sheet_container = 2131296447;

    /**
     * These ids carry generic names, and Android gives one integer per id name, so other layouts
     * using the same names resolve to these values.
     */
    public static final int card_widget = 2131296485;
    public static final int appsList = 2131296380;
    public static final int icon = 2131297886;
    public static final int title = 2131298876;
    public static final int name = 2131298408;
    public static final int container = 2131296584;
    public static final int map_view = 2131298279;

}
