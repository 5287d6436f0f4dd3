/*
 * Sets a TextView's text from the stored resource id; the argument must be a non-null TextView.
 */
package app.ui.listeners

import android.widget.TextView

internal class TextResourceSetter(private val textResId: Int) : Function1<Any?, Unit> {
    override operator fun invoke(textView: Any?) {
        (textView as TextView).setText(textResId)
    }
}
