// Stand-in for zxing-android-embedded (com.journeyapps, its capture views need a camera): the older name of DecoratedBarcodeView.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;

public class CompoundBarcodeView extends DecoratedBarcodeView {
    public CompoundBarcodeView(Context context) {
        super(context);
    }

    public CompoundBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
