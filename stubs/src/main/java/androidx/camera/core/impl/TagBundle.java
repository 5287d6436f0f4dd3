// Stand-in for CameraX (only 1.5.3+ served): the tags attached to a capture.
package androidx.camera.core.impl;

public class TagBundle {
}
