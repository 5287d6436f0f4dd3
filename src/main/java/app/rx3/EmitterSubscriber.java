/*
 * Turns a ProgressRequestBody into an Observable source: on each subscribe, the body's
 * progressListener and onFinished are set to adapters wrapping that subscriber's emitter.
 */
package app.rx3;

import app.upload2.ProgressRequestBody;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class EmitterSubscriber implements ObservableOnSubscribe {

    public final ProgressRequestBody source;

    public EmitterSubscriber(ProgressRequestBody source) {
        this.source = source;
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        // Each new subscription overwrites both fields, so only the latest subscriber's emitter
        // stays attached to the body.
        source.progressListener = new ProgressEmitterAdapter(emitter);
        source.onFinished = new CompletionEmitterAdapter(emitter);
    }
}
