/*
 * Wraps one onError call as a Function0 so that it can be scheduled, as S3Uploader.notifyFailure
 * does on the main thread. invoke skips the call when listener is null and returns Unit.INSTANCE
 * either way.
 */
package app.di9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorNotifyTask implements Function0 {
    public ErrorNotifyTask(Uploader.UploadCallback listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        Uploader.UploadCallback uploadCallback = this.listener;
        if (uploadCallback != null) {
            uploadCallback.onError(this.message);
        }
        return Unit.INSTANCE;
    }

    public final Uploader.UploadCallback listener;
    public final String message;
}
