/*
 * Integer identifier for the in_apps menu resource.
 */
package inapps.resources;

final public class MenuResources {
    final public static int menu_in_apps = 2131623955;
}
