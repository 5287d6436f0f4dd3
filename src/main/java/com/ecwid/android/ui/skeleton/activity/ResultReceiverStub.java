/*
 * A ResultReceiver that adds nothing to the base behaviour; the activity passes one, built with a
 * null handler, to hideSoftInputFromWindow.
 */
package com.ecwid.android.ui.skeleton.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

class ResultReceiverStub extends ResultReceiver {
    public ResultReceiverStub(Handler handler) {
        super(handler);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
    }
}
