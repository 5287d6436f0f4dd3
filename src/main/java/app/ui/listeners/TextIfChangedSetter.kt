package app.ui.listeners

import android.widget.TextView

// Sets the text only when it differs from the current one
internal class TextIfChangedSetter(private val text: CharSequence) : Function1<Any?, Unit> {
    /**
     * The argument must be a non-null TextView, otherwise the cast throws.
     */
    override operator fun invoke(textView: Any?) {
        (textView as TextView).apply { if (getText() != this@TextIfChangedSetter.text) setText(this@TextIfChangedSetter.text) }
    }
}
