package app.ui.widgets

import app.ui.material.r4_2
import z0.h_2

object ButtonSingletons {
    // Label of the button that switches to the next preview item
    @JvmField
    val nextButtonContent: g1.a_2 = a0.a_2.n(-985537615, { composer: h_2, changed: Int ->
        if ((changed and 11) != 2 || !composer.f()) {
            r4_2.c("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        } else {
            composer.y()
        }
    }, false)
}
