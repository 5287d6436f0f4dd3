// Stand-in for CameraX (only 1.5.3+ served): what a bound camera has.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
