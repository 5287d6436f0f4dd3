/*
 * Captures the application's static instance when constructed; later changes to that static are
 * not seen.
 */
package app.session;

import com.ecwid.android.EcwidApplication;

public final class ApplicationRef {

    public final EcwidApplication application;

    public ApplicationRef() {
        this.application = EcwidApplication.instance;
    }
}
