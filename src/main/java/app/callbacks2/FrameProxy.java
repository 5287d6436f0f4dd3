/*
 * Read-only frame metadata: tag bundle, rotation degrees and timestamp.
 */
package app.callbacks2;

public interface FrameProxy {
    androidx.camera.core.impl.TagBundle getImageInfo();

    int getRotationDegrees();

    long getTimestamp();
}
