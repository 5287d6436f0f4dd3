/*
 * Holds two int constants, the layout IDs for fragment_card_widget_pager and fragment_pager.
 */
package app.pager;

public final class CardWidgetPagerLayoutIds {

    public static final int fragment_card_widget_pager = 2131492980;

    public static final int fragment_pager = 2131493051;
}
