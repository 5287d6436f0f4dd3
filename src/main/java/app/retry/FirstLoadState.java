/*
 * Records whether the coupon list has already shown its first empty state. Construction also
 * prepares DeviceUtils with the application instance.
 */
package app.retry;

import com.ecwid.android.EcwidApplication;

import device.DeviceUtils;

public final class FirstLoadState {
    public boolean loaded;

    public FirstLoadState() {
        DeviceUtils.prepare(EcwidApplication.instance);
        this.loaded = false;
    }
}
