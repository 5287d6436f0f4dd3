/*
 * Like CopiedArgsAction, but with no extra arguments: only receiver, method and the composer go to
 * kc_2.p.
 */
package app.ui.widgets

import app.util3.kc_2
import z0.h_2

class FormattedTextAction(@JvmField val receiver: String?, @JvmField val method: String?) : (h_2, Int) -> Unit {

    override fun invoke(composer: h_2, changed: Int) {
        if ((changed and 11) != 2 || !composer.f()) {
            kc_2.p(receiver, method, composer)
        } else {
            composer.y()
        }
    }
}
