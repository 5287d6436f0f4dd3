package toolbars

import android.view.View
import android.view.animation.Animation
import com.ecwid.android.component.toolbar.SearchToolbar

/** The search toolbar's fade-out (written from its caller): the toolbar is hidden once it ends. */
class CloseAnimationListener(private val toolbar: SearchToolbar) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        toolbar.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
