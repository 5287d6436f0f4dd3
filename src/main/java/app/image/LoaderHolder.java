/*
 * Holds one mutable static LoaderVersion, which stays null until assigned.
 */
package app.image;

public final class LoaderHolder {
    public static LoaderVersion version;
}
