// Stand-in for the AWS Kinesis recorder (aws-android-sdk-kinesis, not served): the recorder's settings.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

/**
 * Only stores a storage limit and partition key, checking neither.
 */
public class KinesisRecorderConfig {
    private long maxStorageSize = 5L * 1024 * 1024;
    private String partitionKey;

    public KinesisRecorderConfig withMaxStorageSize(long maxStorageSize) {
        this.maxStorageSize = maxStorageSize;
        return this;
    }

    public KinesisRecorderConfig withPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public long getMaxStorageSize() { return maxStorageSize; }

    public String getPartitionKey() { return partitionKey; }
}
