/*
 * Adapts ProgressListener2 so that each reported progress value is pushed into the emitter as
 * onNext.
 */
package app.rx3

import app.upload2.ProgressListener2
import io.reactivex.ObservableEmitter

class ProgressEmitterAdapter(private val emitter: ObservableEmitter<Float>) : ProgressListener2 {

    override fun onProgress(progress: Float) {
        emitter.onNext(progress)
    }

}
