/*
 * A plain holder for an integer width and height, with no behaviour.
 */
package app.ui.material

class IntPoint(val width: Int, val height: Int)
