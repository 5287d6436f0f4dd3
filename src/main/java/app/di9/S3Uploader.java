/*
 * Uploads files to Amazon S3 away from the main thread and reports to an UploadCallback. upload
 * runs an UploadTask on the io scheduler. Through the shared uploads map, a key that is already
 * uploading is not sent a second time. UploadProgressTracker turns SDK progress events into
 * fractions.
 */
package app.di9;

import app.account2.ResourceStrings;
import app.customers.IndexedConsumer;
import app.util2.ThrowableIgnorerB;
import app.util2.UnitResultIgnorerB;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.myeshop.android.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class S3Uploader implements Uploader {

    public static final class UploadProgressTracker implements ProgressListener {

        public UploadProgressTracker(UploadCallback uploadCallback, long totalBytes) {
            this.listener = uploadCallback;
            this.totalBytes = totalBytes;
            this.bytesSent = 0;
        }

        @Override
        public final void progressChanged(ProgressEvent progressEvent) {
            UploadCallback uploadCallback = this.listener;
            if (uploadCallback != null) {
                // Code 2 reports 0; code 0 adds the event's bytes and reports the running
                // fraction, e.g. 250 of 1000 bytes gives 0.25, and another 250 gives 0.5. Other
                // codes are ignored.
                if (progressEvent.getEventCode() == 2) {
                    uploadCallback.onProgress(0.0f);
                } else if (progressEvent.getEventCode() == 0) {
                    this.bytesSent += progressEvent.getBytesTransferred();
                    // This is float division: an empty file makes totalBytes 0, which yields NaN
                    // or infinity instead of throwing.
                    uploadCallback.onProgress((float) this.bytesSent / totalBytes);
                }
            }
        }

        public long bytesSent;
        public UploadCallback listener;
        public final long totalBytes;
    }

    /**
     * The callable is subscribed on the main thread, so onError runs there; the Single's result is
     * discarded.
     */
    public static void notifyFailure(UploadCallback uploadCallback, String message) {
        Single.fromCallable(new ErrorNotifyTask(uploadCallback, message)::invoke).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public final String bucketName;
    /**
     * Maps upload key to its UploadProgressTracker; UploadTask locks the map itself around every
     * read and write.
     */
    public final HashMap uploads = new HashMap<>();

    public S3Uploader() {
        bucketName = ResourceStrings.INSTANCE.getStringRes(R.string.amazon_bucket_name);
    }

    @Override
    public final void upload(Uploader.UploadCallback callback, File file, String key, String bucketName, String keyPrefix) {
        Single fromCallable = Single.fromCallable(
                (new UploadTask(this, key, keyPrefix, bucketName, file, callback))::invoke);
        Function1 errorHandler = ThrowableIgnorerB.INSTANCE;
        // The task's Unit result goes to UnitResultIgnorerB through IndexedConsumer kind 2, which
        // takes the default branch.
        fromCallable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new IndexedConsumer(2, UnitResultIgnorerB.INSTANCE),
                error -> errorHandler.invoke(error));
    }
}
