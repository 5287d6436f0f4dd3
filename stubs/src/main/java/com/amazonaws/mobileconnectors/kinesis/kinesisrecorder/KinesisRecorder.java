// Stand-in for the AWS Kinesis recorder (aws-android-sdk-kinesis, not served). Records are kept on disk under
// <directory>/kinesis_recorder/<stream>, each as a length-prefixed entry, up to the configured storage size
// (a record that does not fit is dropped). There is no Kinesis endpoint on this machine, so submitAllRecords()
// delivers nothing and keeps the records, as the recorder does when a submit cannot reach the service.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class KinesisRecorder {
    private final File directory;
    private final Regions region;
    private final AWSCredentialsProvider credentialsProvider;
    private final KinesisRecorderConfig config;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider,
                           KinesisRecorderConfig config) {
        this.directory = new File(directory, "kinesis_recorder");
        this.region = region;
        this.credentialsProvider = credentialsProvider;
        this.config = config;
    }

    private long storedBytes() {
        long total = 0;
        File[] files = directory.listFiles();
        if (files != null) for (File f : files) total += f.length();
        return total;
    }

    public synchronized void saveRecord(byte[] data, String streamName) {
        if (storedBytes() + data.length + 4 > config.getMaxStorageSize()) return;
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new AmazonClientException("Cannot create " + directory);
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(directory, streamName), true))) {
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            throw new AmazonClientException("Unable to save record: " + e.getMessage(), e);
        }
    }

    /** Bytes waiting to be submitted. */
    public synchronized long getDiskBytesUsed() {
        return storedBytes();
    }

    public synchronized void submitAllRecords() {
        // No service to deliver to: the records stay stored for a later submit.
    }
}
