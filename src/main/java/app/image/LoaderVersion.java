/*
 * Lists three loader choices, and declaration order fixes each constant's ordinal.
 */
package app.image;

public enum LoaderVersion {
    Picasso252,
    Picasso271828,
    None
}
