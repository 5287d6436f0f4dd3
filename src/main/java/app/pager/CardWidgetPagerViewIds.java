/*
 * Holds int view ID constants: four for views in fragment_card_widget_pager and one for the view
 * pager in fragment_pager.
 */
package app.pager;

public final class CardWidgetPagerViewIds {

    public static final int fragment_card_widget_pager_card_widget = 2131296881;

    public static final int fragment_card_widget_pager_fab = 2131296882;

    public static final int fragment_card_widget_pager_progress_bar = 2131296883;

    public static final int fragment_card_widget_pager_view_pager = 2131296884;

    public static final int fragment_pager_view_pager = 2131297340;

}
