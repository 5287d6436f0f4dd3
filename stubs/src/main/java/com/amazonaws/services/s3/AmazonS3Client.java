// Stand-in for the AWS S3 client (com.amazonaws.services.s3.AmazonS3Client of aws-android-sdk-s3, which is served
// but needs the S3 service over the network). It takes this class's place on the class path (stubs/ comes first)
// and keeps the app's uploads on this machine: putObject() stores the bytes under
// <system property s3.standin.dir, default java.io.tmpdir/s3-standin>/<bucket>/<key>.
package com.amazonaws.services.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AmazonS3Client {
    private final AWSCredentials credentials;

    public AmazonS3Client(AWSCredentials credentials) {
        this.credentials = credentials;
    }

    /** Where the stand-in keeps its buckets. */
    public static File storageRoot() {
        String dir = System.getProperty("s3.standin.dir");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "s3-standin");
    }

    private static File objectFile(String bucketName, String key) {
        return new File(new File(storageRoot(), bucketName), key);
    }

    public PutObjectResult putObject(PutObjectRequest request) {
        File target = objectFile(request.getBucketName(), request.getKey());
        ProgressListener listener = request.getGeneralProgressListener();
        if (listener != null) listener.progressChanged(new ProgressEvent(ProgressEvent.STARTED_EVENT_CODE, 0));
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new AmazonClientException("MD5 unavailable", e);
        }
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new AmazonClientException("Cannot create " + parent);
        }
        try (InputStream in = request.getFile() != null ? new FileInputStream(request.getFile()) : request.getInputStream();
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new AmazonClientException("No data to upload for " + request.getKey());
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                if (listener != null) listener.progressChanged(new ProgressEvent(n));
            }
        } catch (IOException e) {
            if (listener != null) listener.progressChanged(new ProgressEvent(ProgressEvent.FAILED_EVENT_CODE, 0));
            throw new AmazonClientException("Unable to store " + request.getKey() + ": " + e.getMessage(), e);
        }
        if (listener != null) listener.progressChanged(new ProgressEvent(ProgressEvent.COMPLETED_EVENT_CODE, 0));
        PutObjectResult result = new PutObjectResult();
        result.setETag(String.format("%032x", new BigInteger(1, md5.digest())));
        return result;
    }

    /** The address of a stored object: a file URI on this machine. */
    public String getResourceUrl(String bucketName, String key) {
        return objectFile(bucketName, key).toURI().toString();
    }
}
