/*
 * Fixed Android resource id constants for the grace-period card views and the dashboard store-view
 * card widget.
 */
package app.di4;

public final class CardGracePeriodIds {
    public static final int card_grace_period_description = 2131296470;
    public static final int card_grace_period_update = 2131296471;
    public static final int view_dashboard_store_view_card_widget_card = 2131298998;
    public static final int view_dashboard_store_view_card_widget_constraint_layout_container = 2131298999;
}
