/*
 * Downloads one S3 object to a file as one step of a transfer. It waits for the queued latch,
 * marks the download InProgress and runs ServiceUtils.retryableDownloadS3ObjectToFile. The task it
 * passes fetches through the manager's client. A null result marks the download Canceled with a
 * fresh monitor. A non-null result marks it Completed. Any throwable marks it Failed unless it is
 * already Canceled, and is then rethrown.
 */
package com.amazonaws.mobileconnectors.s3.transfermanager;

import com.amazonaws.mobileconnectors.s3.transfermanager.internal.DownloadImpl;
import com.amazonaws.mobileconnectors.s3.transfermanager.internal.DownloadMonitor;
import com.amazonaws.services.s3.AmazonS3EncryptionClient;
import com.amazonaws.services.s3.internal.ServiceUtils;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3Object;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class b_2 implements Callable<Object> {

    public final TransferManager g;
    public final CountDownLatch b;
    public final DownloadImpl c;
    public final File d;
    public final GetObjectRequest e;
    /**
     * Passed as the final argument of the retryable download as the resume flag.
     */
    public final boolean f;

    public b_2(TransferManager manager,
                        CountDownLatch queuedLatch,
                        DownloadImpl download,
                        File file,
                        GetObjectRequest request,
                        boolean resume) {
        this.g = manager;
        this.b = queuedLatch;
        this.c = download;
        this.d = file;
        this.e = request;
        this.f = resume;
    }

    @Override
    public final Object call() throws Exception {
        try {
            // Waiting here keeps state changes from starting until all downloads are queued, the
            // same latch wait a_2 performs.
            b.await();
            c.setState(Transfer.TransferState.InProgress);

            S3Object s3Object = ServiceUtils.retryableDownloadS3ObjectToFile(
                    d,
                    new ServiceUtils.RetryableS3DownloadTask() {
                        @Override
                        public final S3Object getS3ObjectStream() {
                            S3Object object = g.a.getObject(e);
                            // Each fetch stores its object on the download before returning it.
                            c.setS3Object(object);
                            return object;
                        }

                        @Override
                        public final boolean needIntegrityCheck() {
                            // The integrity check is skipped when the request asks to skip the MD5
                            // check or when the client is an AmazonS3EncryptionClient.
                            return !ServiceUtils.skipContentMd5IntegrityCheck(e)
                                    && !(g.a instanceof AmazonS3EncryptionClient);
                        }
                    },
                    f);
            if (s3Object == null) {
                c.setState(Transfer.TransferState.Canceled);
                c.setMonitor(new DownloadMonitor(c, null));
                // The cancelled path returns the download itself, while success returns Boolean
                // true.
                return c;
            }

            c.setState(Transfer.TransferState.Completed);
            return true;
        } catch (Throwable t) {
            // A cancelled download keeps Canceled even when the cancel surfaces as an error.
            if (c.getState() != Transfer.TransferState.Canceled) {
                c.setState(Transfer.TransferState.Failed);
            }
            // Exceptions are rethrown as they are, and other throwables are cast to Error, so
            // callers see the original type.
            if (t instanceof Exception) throw (Exception)t;
            else throw (Error)t;
        }
    }

}
