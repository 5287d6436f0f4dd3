package navbar

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The activities draw behind the system navigation bar (edge to edge), so the bottom bar keeps
 * its items above it by taking the bar's height as bottom padding.
 */
fun prepareNavigationBar(bottomBar: View) {
    val basePadding = bottomBar.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(bottomBar) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, basePadding + bottom)
        insets
    }
    ViewCompat.requestApplyInsets(bottomBar)
}
