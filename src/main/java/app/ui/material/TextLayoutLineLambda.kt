/*
 * Returns the line model at a given index of a TextLayout, as a reusable function object shared
 * through INSTANCE.
 */
package app.ui.material

import ui.measure.TextLayout

class TextLayoutLineLambda :
    Function2<TextLayout, Int, TextLayout.LineModel> {
    override operator fun invoke(layout: TextLayout, index: Int): TextLayout.LineModel {
        val line = layout.lineAt(index)
        return line
    }

    companion object {
        val INSTANCE = TextLayoutLineLambda()
    }
}
