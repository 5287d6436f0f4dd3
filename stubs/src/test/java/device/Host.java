// Stand-in for what a phone gives every app, shared by the device stand-in and the job tests: its clock
// runs with the wall time, its network is up and said so to every network callback the app registers,
// and it has a back camera (whose frames the camera stand-in reads from the image file named by the
// system property stub.camera.image).
package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.os.SystemClock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

public final class Host {

    private Host() {}

    private static long wallAt;
    private static long clockAt = -1;
    private static final Set<NetworkCallback> told = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Moves the clock on by the wall time passed since the last call, running on the main looper what
     * falls due on the way, and says the network is up to each network callback registered since.
     */
    public static void run() {
        long wall = System.nanoTime() / 1_000_000;
        // a new application's clock (or one moved by other hands) runs on from here
        if (SystemClock.uptimeMillis() != clockAt) wallAt = wall;
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(wall - wallAt));
        ShadowLooper.idleMainLooper();
        wallAt = wall;
        clockAt = SystemClock.uptimeMillis();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        List<NetworkCallback> registered = new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        // a callback unregistered and registered again hears it again
        told.retainAll(registered);
        for (NetworkCallback callback : registered) {
            if (told.add(callback)) callback.onAvailable(connectivity.getActiveNetwork());
        }
    }

    /** The device's back camera. */
    public static void camera(Context context) {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", back);
    }
}
