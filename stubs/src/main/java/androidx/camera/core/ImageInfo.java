// Stand-in for CameraX (only 1.5.3+ served): facts about one frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
