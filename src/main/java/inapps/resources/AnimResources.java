/*
 * Integer identifiers for the content appear and disappear animation resources.
 */
package inapps.resources;

final public class AnimResources {
    final public static int content_appear = 2130771994;
    final public static int content_disappear = 2130771995;
}
