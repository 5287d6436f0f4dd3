// Stand-in for zxing-android-embedded (com.journeyapps, its capture views need a camera): runs a scan
// screen. Its camera is an image file whose path is read from the system property "stub.camera.image";
// while the screen is resumed and may use the camera, the image is decoded with ZXing core every
// 100 ms until a barcode of the formats asked for (intent extra SCAN_FORMATS, comma separated, else
// all) is found. The code then goes back to the caller as the activity result (SCAN_RESULT,
// SCAN_RESULT_FORMAT) and the screen finishes, unless the screen's result handler takes it. A denied
// camera permission closes the screen, after a dialog when setShowMissingCameraPermissionDialog asked for one.
package com.journeyapps.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import javax.imageio.ImageIO;

public class CaptureManager {
    /** Takes a scan's result intent before it goes back to the caller; true when it handled it. */
    public interface ResultHandler {
        boolean handleActivityResult(Intent intent);
    }

    public static final String IMAGE_PROPERTY = "stub.camera.image";
    private static final int PERMISSION_REQUEST = 250;

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private volatile Thread decoder;
    private boolean wantDecode;
    private boolean resumed;
    private boolean finished;
    private boolean showMissingCameraPermissionDialog;
    private String missingCameraPermissionDialogMessage;
    private ResultHandler resultHandler;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /** Whether a denied camera permission is told in a dialog (with this message) before the screen closes. */
    public void setShowMissingCameraPermissionDialog(boolean visible, String message) {
        showMissingCameraPermissionDialog = visible;
        missingCameraPermissionDialogMessage = message;
    }

    /** A screen set here gets each result first; one it handles leaves the screen open (decode() scans on). */
    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        String formats = intent == null ? null : intent.getStringExtra("SCAN_FORMATS");
        if (formats != null && !formats.isEmpty()) {
            EnumSet<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
            for (String name : formats.split(",")) set.add(BarcodeFormat.valueOf(name.trim()));
            hints.put(DecodeHintType.POSSIBLE_FORMATS, set);
        }
    }

    /** Starts looking for a barcode, now or once the screen is resumed with the camera permission. */
    public void decode() {
        wantDecode = true;
        startDecoder();
    }

    public void onResume() {
        resumed = true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startDecoder();
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, PERMISSION_REQUEST);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDecoder();
        } else if (showMissingCameraPermissionDialog) {
            new AlertDialog.Builder(activity)
                    .setMessage(missingCameraPermissionDialogMessage)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> closeAndFinish())
                    .setOnCancelListener(dialog -> closeAndFinish())
                    .show();
        } else {
            displayFrameworkBugMessageAndExit();
        }
    }

    public void onPause() {
        resumed = false;
        stopDecoder();
    }

    public void onDestroy() {
        finished = true;
        stopDecoder();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public static Intent resultIntent(BarcodeResult result, String barcodeImagePath) {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra("SCAN_RESULT", result.getText());
        intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
        if (barcodeImagePath != null) intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
        return intent;
    }

    protected void returnResult(BarcodeResult result) {
        if (resultHandler != null && resultHandler.handleActivityResult(resultIntent(result, null))) return;
        activity.setResult(Activity.RESULT_OK, resultIntent(result, null));
        closeAndFinish();
    }

    protected void closeAndFinish() {
        finished = true;
        stopDecoder();
        activity.finish();
    }

    /** Called when the camera cannot be used; this stand-in closes the screen. */
    protected void displayFrameworkBugMessageAndExit() {
        closeAndFinish();
    }

    private synchronized void startDecoder() {
        if (!wantDecode || !resumed || finished || decoder != null) return;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) return;
        Thread t = new Thread(() -> scan(new File(path)), "stub-capture");
        t.setDaemon(true);
        decoder = t;
        t.start();
    }

    private synchronized void stopDecoder() {
        if (decoder != null) decoder.interrupt();
        decoder = null;
    }

    private void scan(File file) {
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            while (!Thread.currentThread().isInterrupted()) {
                Thread.sleep(100);
                BufferedImage img = ImageIO.read(file);
                if (img == null) continue;
                int w = img.getWidth();
                int h = img.getHeight();
                int[] pixels = img.getRGB(0, 0, w, h, null, 0, w);
                try {
                    Result found = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
                    Thread self = Thread.currentThread();
                    handler.post(() -> {
                        if (decoder == self && !finished) {
                            stopDecoder();
                            returnResult(new BarcodeResult(found));
                        }
                    });
                    return;
                } catch (NotFoundException e) {
                    // nothing in this frame; try the next one
                }
            }
        } catch (InterruptedException | java.io.IOException e) {
            // stopped, or the image cannot be read
        }
    }
}
