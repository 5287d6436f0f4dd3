package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/**
 * Watches [view]'s window insets and reports whether the keyboard (IME) is shown, only when that
 * changes from what [wasVisible] holds. The insets are passed on unchanged.
 */
class InsetsListener(
    private val view: View,
    private val wasVisible: Ref.BooleanRef,
    private val setIsVisible: (Boolean) -> Unit,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val isVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (isVisible != wasVisible.element) {
            wasVisible.element = isVisible
            setIsVisible(isVisible)
        }
        return ViewCompat.onApplyWindowInsets(view, insets)
    }
}
