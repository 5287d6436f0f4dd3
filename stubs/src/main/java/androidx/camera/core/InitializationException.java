// Stand-in for CameraX (only 1.5.3+ served): CameraX could not start.
package androidx.camera.core;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
