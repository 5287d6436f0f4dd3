package listeners

import android.view.View
import app.click.ActionClickListener
import app.navigation4.NavigationHelper

/**
 * A back-click group (one class, a case per caller), written from its callers: case 1 is the
 * search toolbar's back container, which closes search like its back button; case 2 is the
 * acknowledgments card's back arrow, which goes back a screen.
 */
class BackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener, () -> Unit {
    override fun onClick(v: View?) = invoke()

    override fun invoke() {
        when (kind) {
            1 -> ActionClickListener(target, 0).onClick(null)
            2 -> NavigationHelper.navigateBack()
        }
    }
}
