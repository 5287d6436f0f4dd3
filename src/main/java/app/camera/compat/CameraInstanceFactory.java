/*
 * Builds a CameraInstance from a context, an opaque object and a set through the k_2.a_2
 * interface, and rethrows camera unavailability as an InitializationException.
 */
package app.camera.compat;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.k_2;

import java.util.Set;

import app.camera.CameraInstance;

public final class CameraInstanceFactory implements k_2.a_2 {
    @Override // androidx.camera.core.impl.k_2.a_2
    public final CameraInstance a(Context context, Object obj, Set set) throws InitializationException {
        try {
            return new CameraInstance(context, obj, set);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
