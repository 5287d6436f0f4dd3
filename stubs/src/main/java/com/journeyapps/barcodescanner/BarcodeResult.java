// Stand-in for zxing-android-embedded (com.journeyapps, its capture views need a camera): a decoded barcode.
package com.journeyapps.barcodescanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class BarcodeResult {
    private final Result result;

    public BarcodeResult(Result result) {
        this.result = result;
    }

    public String getText() { return result.getText(); }

    public BarcodeFormat getBarcodeFormat() { return result.getBarcodeFormat(); }

    public Result getResult() { return result; }
}
