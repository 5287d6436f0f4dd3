package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * The scan screens' capture manager. A screen set with z gets each result first and keeps scanning
 * when it handles it; otherwise the result goes back to the caller and the screen closes. When the
 * camera cannot be used, the permission message is shown before the screen closes.
 */
public class c_2 extends CaptureManager {

    /** Takes the result intent; returns true when it handled the result. */
    public interface d_2 {
        boolean g(Intent intent);
    }

    private final Activity activity;
    private final int permissionMessageRes;
    private d_2 resultHandler;

    public c_2(Activity activity, DecoratedBarcodeView barcodeView, int permissionMessageRes) {
        super(activity, barcodeView);
        this.activity = activity;
        this.permissionMessageRes = permissionMessageRes;
    }

    public void z(d_2 handler) {
        resultHandler = handler;
    }

    @Override
    protected void returnResult(BarcodeResult result) {
        if (resultHandler != null && resultHandler.g(resultIntent(result, null))) {
            return;
        }
        super.returnResult(result);
    }

    @Override
    protected void displayFrameworkBugMessageAndExit() {
        Toast.makeText(activity, permissionMessageRes, Toast.LENGTH_LONG).show();
        super.displayFrameworkBugMessageAndExit();
    }
}
