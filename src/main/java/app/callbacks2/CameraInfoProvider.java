/*
 * Interface with one no-argument getter, getConfig, and no other members.
 */
package app.callbacks2;

public interface CameraInfoProvider {
    androidx.camera.core.impl.k0_2 getConfig();
}
