/*
 * Forwards each text edit of an onboarding field, as a String, to that field's value-change
 * listener.
 */
package app.onboarding3

import app.systemui.TextChangeAdapter
import com.ecwid.android.ui.onboarding.widgets.OnboardingEditText

internal class OnboardingTextWatcher(
    private val editText: OnboardingEditText,
) : TextChangeAdapter() {
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Nothing is sent when the text is null or no listener is set.
        s?.toString()?.let { editText.valueChangeListener?.invoke(it) }
    }
}
