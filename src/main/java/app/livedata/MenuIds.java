/*
 * Holds the single menu identifier as an inlined compile-time int constant.
 */
package app.livedata;

public final class MenuIds {
    public static final int menu_report_detail = 2131623970;
}
