// Stand-in for CameraX (only 1.5.3+ served): the camera could not be reached.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(int reason, Throwable cause) {
        super(cause);
    }
}
