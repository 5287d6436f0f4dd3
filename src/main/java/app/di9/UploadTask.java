/*
 * Performs one blocking S3 upload for S3Uploader.upload, which runs invoke on the io scheduler. It
 * first claims the key in the shared uploads map. A call for a key already claimed only redirects
 * the existing tracker to its own callback and returns. The claiming call uploads the file, passes
 * the resulting resource URL to S3Uploader.notifyFailure, and clears its claim in finally.
 */
package app.di9;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.ecwid.android.utils.NonFatalExceptionsManager;

import app.config2.SecretStrings;
import app.retry.DeferredAction;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadTask implements Function0 {
    public UploadTask(S3Uploader s3Uploader, String key, String keyPrefix, String bucketName, File file, Uploader.UploadCallback listener) {
        this.uploader = s3Uploader;
        this.key = key;
        this.keyPrefix = keyPrefix;
        this.bucketName = bucketName;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        AmazonS3Client amazonS3Client;
        String accessKey;
        BasicAWSCredentials cred;

        String bucketName = this.bucketName;
        File file = this.file;
        Uploader.UploadCallback uploadCallback = this.listener;
        final S3Uploader s3Uploader = this.uploader;
        String uploadKey = this.key;

        // Both locals refer to the same map.
        HashMap uploads = s3Uploader.uploads;
        HashMap pendingUploads = s3Uploader.uploads;
        S3Uploader.UploadProgressTracker progressTracker = null;
        try {
            S3Uploader.UploadProgressTracker uploadProgressTracker;
            // The lookup and the put share one lock, so two concurrent calls cannot both find the
            // key absent.
            synchronized (uploads) {
                uploadProgressTracker = (S3Uploader.UploadProgressTracker) uploads.get(uploadKey);
                if (uploadProgressTracker == null) {
                    progressTracker = new S3Uploader.UploadProgressTracker(uploadCallback, file.length());
                    uploads.put(uploadKey, progressTracker);
                }
            }
            if (uploadProgressTracker == null) {

                accessKey = SecretStrings.AWS_ACCESS_KEY.getValue();
                final String secretKey = SecretStrings.AWS_SECRET_KEY.getValue();
                cred = new BasicAWSCredentials(accessKey, secretKey);
                amazonS3Client = new AmazonS3Client(cred);
                // The bucket key is the prefix plus key, e.g. "img/" + "a.png" gives "img/a.png",
                // while the map is keyed by key alone.
                String key = this.keyPrefix + this.key;
                PutObjectRequest request = new PutObjectRequest(bucketName, key, file);
                request.setGeneralProgressListener(progressTracker);

                amazonS3Client.putObject(request);
                S3Uploader.notifyFailure(uploadCallback, amazonS3Client.getResourceUrl(bucketName, key));

            } else {
                // The earlier upload keeps running, and its progress now reaches this call's
                // callback.
                uploadProgressTracker.listener = uploadCallback;
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Any exception is reported as non-fatal and a DeferredAction for the callback is
            // scheduled on the main thread; invoke still returns Unit, so the Single succeeds.
            NonFatalExceptionsManager.reportNonFatal(e);
            Single fromCallable = Single.fromCallable(new DeferredAction(uploadCallback, 2)::invoke);
            fromCallable.subscribeOn(AndroidSchedulers.mainThread()).subscribe();
            return Unit.INSTANCE;
        } finally {
            // progressTracker is non-null only when this call created the entry, so a redirecting
            // call never removes another call's tracker.
            if (progressTracker != null) {
                synchronized (pendingUploads) {
                    pendingUploads.remove(uploadKey);
                }
            }
        }
    }

    public final S3Uploader uploader;
    public final String key;
    public final String keyPrefix;
    public final String bucketName;
    public final File file;
    public final Uploader.UploadCallback listener;
}
