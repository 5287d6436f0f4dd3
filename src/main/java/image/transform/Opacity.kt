/*
 * Three possible outcomes of a CanvasTransformer draw.
 */
package image.transform

internal enum class Opacity { UNCHANGED, TRANSLUCENT, OPAQUE }
