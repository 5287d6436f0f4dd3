// Stand-in for CameraX (only 1.5.3+ served): the process-wide camera configuration handed to
// ProcessCameraProvider.configureInstance. The stand-in camera needs no settings from it.
package androidx.camera.core;

public final class CameraXConfig {
}
