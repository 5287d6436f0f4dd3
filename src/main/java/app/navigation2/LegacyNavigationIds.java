/*
 * Fixed resource id for the fragment navigation container; NavigationIds has a field with the same
 * name but a different value.
 */
package app.navigation2;

public final class LegacyNavigationIds {
    public static final int fragment_navigation_container = 2131493022;
}
