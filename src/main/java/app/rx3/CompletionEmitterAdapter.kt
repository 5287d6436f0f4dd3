/*
 * Turns a CompletionListener callback into completing the wrapped Float emitter.
 */
package app.rx3

import app.upload2.CompletionListener
import io.reactivex.ObservableEmitter

class CompletionEmitterAdapter(private val emitter: ObservableEmitter<Float>) : CompletionListener {

    override fun emitComplete() {
        emitter.onComplete()
    }

}
