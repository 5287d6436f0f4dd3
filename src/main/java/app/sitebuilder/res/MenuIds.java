/*
 * Holds the single menu id as a compile-time int constant.
 */
package app.sitebuilder.res;

public final class MenuIds {
    public static final int menu_website_and_storefront = 2131623978;
}
