/*
 * A shared DrawStyle instance that adds nothing to its base class.
 */
package app.drawing

import ui.style.DrawStyle

internal object DefaultDrawStyle : DrawStyle()
