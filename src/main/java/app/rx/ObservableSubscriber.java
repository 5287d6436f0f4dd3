/*
 * On subscription, points a ProgressRequestBody's progress listener and finish hook at adapters
 * around the emitter, so upload progress and completion reach the Observable; a later subscription
 * overwrites both adapters.
 */
package app.rx;

import app.rx3.CompletionEmitterAdapter;
import app.rx3.ProgressEmitterAdapter;
import app.upload2.ProgressRequestBody;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ObservableSubscriber implements ObservableOnSubscribe {
    public final ProgressRequestBody source;

    public ObservableSubscriber(ProgressRequestBody source) {
        this.source = source;
    }

    @Override public void subscribe(ObservableEmitter emitter) {
        source.progressListener = new ProgressEmitterAdapter(emitter);
        source.onFinished = new CompletionEmitterAdapter(emitter);
    }
}
