/*
 * Contract for asking registered nodes to bring a rectangle into view.
 */
package app.ui.bringintoview

import geometry.Rect

public interface BringIntoViewResponder {
    public suspend fun bringIntoView(rect: Rect?)
}
