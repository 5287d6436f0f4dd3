// Stand-in for CameraX (androidx.camera, only 1.5.3+ served; the app codes against older internals):
// something a camera is bound to do.
package androidx.camera.core;

public abstract class UseCase {
}
