package toolbars

import android.view.View
import android.view.animation.Animation
import app.keyboard.KeyboardHelper
import com.ecwid.android.component.toolbar.SearchToolbar

/** The search toolbar's fade-in (written from its caller): shown at the start, the query field focused with the keyboard at the end. */
class OpenAnimationListener(private val toolbar: SearchToolbar) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        toolbar.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        toolbar.queryEditText.requestFocus()
        KeyboardHelper.showKeyboard(toolbar.queryEditText)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
