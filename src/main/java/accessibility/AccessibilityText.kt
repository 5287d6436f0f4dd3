package accessibility

import android.widget.TextView
import app.dialog2.AccessibilityTextDelegate

/**
 * What a screen reader reads for a text view, when it should differ from the text shown (for
 * example a price range read as one price). A null text restores the default reading.
 */
object AccessibilityText {

    @JvmStatic
    fun setAccessibilityText(textView: TextView, text: CharSequence?) {
        textView.accessibilityDelegate = text?.let { AccessibilityTextDelegate(it) }
    }

    @JvmStatic
    fun setAccessibilityTextForEditText(textView: TextView, text: CharSequence?) = setAccessibilityText(textView, text)
}

/** Extension form of [AccessibilityText.setAccessibilityText]. */
fun TextView.setAccessibilityText(text: CharSequence?) = AccessibilityText.setAccessibilityText(this, text)
