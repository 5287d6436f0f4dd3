/*
 * On click, asks the application to refresh its data, so EcwidApplication.instance must already be
 * set.
 */
package app.devmode;

import android.view.View;

import com.ecwid.android.EcwidApplication;

public final class DevActionClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EcwidApplication.instance.refreshData();
    }
}
