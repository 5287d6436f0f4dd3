/*
 * Defines the upload contract and its callback for completion, error message and float progress.
 * LogProgressListener logs each progress value under "Amazon progress - " and ignores errors and
 * completion.
 */
package app.di9;

import android.util.Log;

import java.io.File;

public interface Uploader {
    class LogProgressListener implements UploadCallback {
        @Override
        public final void onProgress(float progress) {
            Log.i("Amazon progress - ", String.valueOf(progress));
        }

        @Override
        public void onError(String message) {
        }

        @Override
        public void onComplete() {
        }
    }

    public interface UploadCallback {
        public void onComplete();

        public void onError(String message);

        public void onProgress(float progress);
    }

    public void upload(UploadCallback uploadCallback, File file, String key, String bucketName, String keyPrefix);
}
