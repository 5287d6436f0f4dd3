// Stand-in for zxing-android-embedded (com.journeyapps, its capture views need a camera): the scanner
// view with its torch. The stand-in camera shows no preview.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    public interface TorchListener {
        void onTorchOn();

        void onTorchOff();
    }

    private TorchListener torchListener;
    private boolean torchOn;

    public DecoratedBarcodeView(Context context) {
        super(context);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTorchListener(TorchListener listener) { torchListener = listener; }

    public boolean isTorchOn() { return torchOn; }

    public void setTorchOn() {
        torchOn = true;
        if (torchListener != null) torchListener.onTorchOn();
    }

    public void setTorchOff() {
        torchOn = false;
        if (torchListener != null) torchListener.onTorchOff();
    }

    /** Volume up and down switch the torch on and off; the camera and focus keys are taken and ignored. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                setTorchOff();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                setTorchOn();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
