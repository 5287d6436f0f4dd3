/*
 * A function object that passes receiver, method, the composer and every element of args, spread
 * as varargs, to kc_2.p.
 */
package app.ui.widgets

import app.util3.kc_2
import z0.h_2

class CopiedArgsAction(
    @JvmField val receiver: String?,
    @JvmField val method: String?,
    @JvmField val args: Array<Any?>
) : (h_2, Int) -> Unit {

    override fun invoke(composer: h_2, changed: Int) {
        if ((changed and 11) != 2 || !composer.f()) {
            kc_2.p(receiver, method, composer, *args)
        } else {
            composer.y()
        }
    }
}
