// Stand-in for what a phone gives every app, shared by the device stand-in and the job tests: its clock
// runs with the wall time, its network is up and said so to every network callback the app registers,
// and it has a back camera (whose frames the camera stand-in reads from the image file named by the
// system property stub.camera.image), and Google Play services signs in with the phone's Google account.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.os.Parcel;
import android.os.SystemClock;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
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

    /** What Google's sign-in activity (the library's, in the app) asks Google Play services for. */
    public static final String GOOGLE_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /**
     * Google Play services' answer to {@link #GOOGLE_SIGN_IN} for the Google account {@code email}: the account
     * signed in, with an id token made here (the same for the same account), in the parcel form the library reads.
     */
    public static Intent googleSignIn(String email) {
        String id = UUID.nameUUIDFromBytes(email.toLowerCase(java.util.Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString();
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, id, false);
        SafeParcelWriter.writeString(parcel, 3, "device-google-" + id, false);
        SafeParcelWriter.writeString(parcel, 4, email, false);
        SafeParcelWriter.writeString(parcel, 9, id, false);
        SafeParcelWriter.writeTypedList(parcel, 10, List.of(new Scope(Scopes.EMAIL)), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        GoogleSignInAccount account = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        parcel = Parcel.obtain();
        header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 4, email, false);
        SafeParcelWriter.writeParcelable(parcel, 7, account, 0, false);
        SafeParcelWriter.writeString(parcel, 8, id, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        SignInAccount signedIn = SignInAccount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return new Intent().putExtra("signInAccount", signedIn);
    }

    /** The device's back camera. */
    public static void camera(Context context) {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", back);
    }
}
