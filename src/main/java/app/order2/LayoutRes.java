package app.order2;

/**
 * Layout resource ids.
 */
public final class LayoutRes {

    /**
     * The value must match the generated layout id; as a constant it is copied into every caller
     * at compile time.
     */
    public static final int fragment_order_direction = 2131493039;

    //Bottom sheet
    public static final int bottom_sheet_behavior_direction = 2131492916;

    //Apps list
    public static final int fragment_direction_app = 2131492999;
    public static final int item_app = 2131493226;

}
