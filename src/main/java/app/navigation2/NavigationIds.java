/*
 * Fixed resource id for the fragment navigation container; the same-named field in
 * LegacyNavigationIds holds a different value.
 */
package app.navigation2;

public final class NavigationIds {
    public static final int fragment_navigation_container = 2131297154;
}
