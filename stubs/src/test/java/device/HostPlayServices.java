// Stand-in for a phone's Google Play services, used by the device stand-in and the job tests: a phone has
// them installed and up to date, so the Google libraries' availability check answers that they are (their
// sign-in is answered with the phone's Google account, Host.googleSignIn).
package device;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class HostPlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
