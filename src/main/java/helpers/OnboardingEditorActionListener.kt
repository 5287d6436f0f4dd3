package helpers

import android.view.KeyEvent
import android.widget.TextView
import com.ecwid.android.ui.onboarding.widgets.OnboardingEditText

/**
 * Forwards the keyboard's action key (Next, Done...) of an onboarding field to the field's
 * editorActionListener. The action counts as handled only when such a listener is set.
 */
internal class OnboardingEditorActionListener(private val editText: OnboardingEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val listener = editText.editorActionListener ?: return false
        listener()
        return true
    }
}
