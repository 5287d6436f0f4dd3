/*
 * Keeps an index into itemsSource in state that starts at 0. The click lambda passed with
 * nextButtonContent advances the index and wraps it back to 0 after the last item. The content
 * lambda hands the item at that index to kc_2.p, together with itemsObject and itemsMethodName.
 */
package app.ui.widgets

import compose.layout.s0_2
import app.ui.material.f1_2
import app.ui.material.h2_2
import app.util3.kc_2
import app.collections.eb_2
import z0.a1_2
import z0.h_2

class CarouselContent(
    @JvmField val itemsObject: String?,
    @JvmField val itemsMethodName: String?,
    @JvmField val itemsSource: Array<Any?>
) : (h_2, Int) -> Unit {

    override fun invoke(composer: h_2, changed: Int) {
        // The body is skipped only when changed and 11 equals 2 and composer.f() is true; for
        // example, changed 3 gives 3, so the body runs.
        if ((changed and 11) != 2 || !composer.f()) {
            // remembered index of the item shown
            composer.r(-3687241)
            var state = composer.s()
            // On the first run the slot holds the sentinel h_2.a_2.a, so a state built from 0 is
            // created and passed to composer.m. Any non-sentinel value is used as it is.
            if (state === h_2.a_2.a) {
                state = eb_2.o(0)
                composer.m(state)
            }
            composer.C()
            @Suppress("UNCHECKED_CAST")
            val itemIndex = state as a1_2<Int>
            val items = itemsSource
            h2_2.a(null, null, null, null, null, a0.a_2.m(composer, -819891175, { composer2: h_2, changed2: Int ->
                if ((changed2 and 11) != 2 || !composer2.f()) {
                    f1_2.a(ButtonSingletons.nextButtonContent, {
                        // Example: with 3 items the index goes 0, 1, 2, then (2 + 1) % 3 = 0.
                        itemIndex.value = (itemIndex.value + 1) % items.size
                    }, null, null, null, null, 0L, 0L, null, composer2, 6, 508)
                } else {
                    composer2.y()
                }
            }), 0, false, null,
                false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, a0.a_2.m(composer, -819890235, { _: s0_2, composer2: h_2, changed2: Int ->
                    if ((changed2 and 0x51) != 0x10 || !composer2.f()) {
                        // The index is read each time this lambda runs, so it picks up the value
                        // set by the last click.
                        kc_2.p(itemsObject, itemsMethodName, composer2, items[itemIndex.value])
                    } else {
                        composer2.y()
                    }
                }), composer, 196608,
                12582912, 131039)
        } else {
            composer.y()
        }
    }
}
