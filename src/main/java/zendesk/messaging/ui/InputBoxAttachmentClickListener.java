package zendesk.messaging.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.imageviews.AccountItem;
import app.imageviews.GardaLinPresenter;
import app.imageviews.GardaLin;
import app.imageviews.ReloadCallback;

import org.greenrobot.eventbus.EventBus;

import permissions.PermissionChecks;

import state.IdleCounterState;

import zendesk.belvedere.BelvedereUi;
import zendesk.belvedere.ImageStream;
import zendesk.belvedere.MediaIntent;
import zendesk.belvedere.MediaResult;
import zendesk.belvedere.b_2;
import zendesk.belvedere.m_2;
import zendesk.belvedere.n_2;
import zendesk.belvedere.o_2;
import zendesk.messaging.BelvedereMediaHolder;
import zendesk.messaging.R;

/**
 * Handles clicks on the input box attachment button by toggling the Belvedere image stream: it
 * opens the picker or dismisses what is shown.
 */
class InputBoxAttachmentClickListener implements View.OnClickListener {
    private final AppCompatActivity activity;
    private final ImageStream imageStream;
    private final BelvedereMediaHolder belvedereMediaHolder;

    public InputBoxAttachmentClickListener(AppCompatActivity activity, ImageStream imageStream, BelvedereMediaHolder belvedereMediaHolder) {
        this.activity = activity;
        this.imageStream = imageStream;
        this.belvedereMediaHolder = belvedereMediaHolder;
    }

    @Override
    public void onClick(View v) {
        // When imageStream.f is null the picker is built and shown; otherwise f is dismissed, so
        // repeated clicks alternate between opening and closing.
        if ((imageStream.f != null)==false) {
            showImagePicker();
        } else{
            if ((imageStream.f != null)==true) {
                imageStream.f.dismiss();
            }
        }
    }

    /**
     * Builds the camera intent first and the document intent second, then asks for any missing
     * permissions before the stream is shown.
     */
    public void showImagePicker() {
        final BelvedereUi.a_2 a2 = new BelvedereUi.a_2(activity);

        AccountItem accountItem = AccountItem.getInstance(a2.a);
        EventBus eventBus = accountItem.eventBus;
        int a = eventBus.nextRequestId();
        GardaLin gardaLin = accountItem.gardaLin;
        Context appContext = gardaLin.context;

        // Camera capture: available only with a camera and an app that handles the capture intent
        Intent captureIntent = new Intent();
        captureIntent.setAction("android.media.action.IMAGE_CAPTURE");
        PackageManager packageManager = appContext.getPackageManager();
        // Either a back or a front camera is enough to offer capture.
        boolean hasCamera = packageManager.hasSystemFeature("android.hardware.camera")
                || packageManager.hasSystemFeature("android.hardware.camera.front");
        // A camera alone is not enough: some activity must also resolve the capture intent.
        boolean hasCameraApp = appContext.getPackageManager().queryIntentActivities(captureIntent, 0).size() > 0;
        Locale locale = Locale.US;
        GardaLinPresenter.log("Belvedere",
                String.format(locale, "Camera present: %b, Camera App present: %b", hasCamera, hasCameraApp));
        IdleCounterState<MediaIntent, MediaResult> cameraPair;
        if (hasCamera && hasCameraApp) {
            File cacheDir = ReloadCallback.getCacheDirectory(appContext, "media");
            File imageFile;
            if (cacheDir == null) {
                GardaLinPresenter.logError("Error creating cache directory");
                imageFile = null;
            } else {
                // The millisecond timestamp gives a 17-digit name such as camera_image_ followed
                // by the digits and .jpg, so two captures in the same second still get distinct
                // files.
                imageFile = ReloadCallback.createFile(cacheDir,
                        String.format(locale, "camera_image_%s",
                                new SimpleDateFormat("yyyyMMddHHmmssSSS", locale).format(new Date(System.currentTimeMillis()))),
                        ".jpg");
            }
            if (imageFile == null) {
                GardaLinPresenter.logError("Camera Intent: Image path is null. There's something wrong with the storage.");
                cameraPair = null;
            } else {
                Uri uri = ReloadCallback.getFileUri(appContext, imageFile);
                if (uri != null) {
                    GardaLinPresenter.log("Belvedere",
                            String.format(locale, "Camera Intent: Request Id: %s - File: %s - Uri: %s", a, imageFile, uri));
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // "output" is the MediaStore extra telling the camera app to write the full
                    // image to this Uri.
                    cameraIntent.putExtra("output", uri);
                    // 3 combines the read (1) and write (2) Uri grant flags, so the camera app can
                    // write the file behind the Uri.
                    cameraIntent.addFlags(3);
                    String packageName = appContext.getPackageName();
                    // Whether the app declares the camera permission in its manifest
                    boolean cameraPermissionDeclared = false;
                    try {
                        // 4096 is the GET_PERMISSIONS flag. Any lookup failure is swallowed and
                        // leaves the permission treated as undeclared.
                        String[] requestedPermissions = appContext.getPackageManager().getPackageInfo(packageName, 4096).requestedPermissions;
                        if (requestedPermissions != null && requestedPermissions.length > 0) {
                            for (String permission : requestedPermissions) {
                                if (permission.equals("android.permission.CAMERA")) {
                                    cameraPermissionDeclared = true;
                                    break;
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // The camera permission is requested only if the manifest declares it and it
                    // is not granted (0 means granted). Android rejects the capture intent from
                    // apps that declare CAMERA without holding it.
                    boolean needsCameraPermission = cameraPermissionDeclared
                            && PermissionChecks.checkPermission(appContext, "android.permission.CAMERA") != 0;
                    MediaResult fileInfo = ReloadCallback.getMediaResult(appContext, uri);
                    MediaResult cameraResult = new MediaResult(imageFile, uri, uri, imageFile.getName(), fileInfo.f, fileInfo.g, -1L, -1L);
                    MediaIntent cameraMediaIntent = new MediaIntent(a, cameraIntent,
                            needsCameraPermission ? "android.permission.CAMERA" : null, true, 2);
                    cameraPair = new IdleCounterState<>(cameraMediaIntent, cameraResult);
                } else {
                    GardaLinPresenter.logError("Camera Intent: Uri to file is null. There's something wrong with the storage or FileProvider configuration.");
                    cameraPair = null;
                }
            }
        } else {
            // Without camera or camera app, a placeholder with request id -1 and false is still
            // added, so the list always gets a camera entry.
            cameraPair = new IdleCounterState<>(new MediaIntent(-1, null, null, false, -1), null);
        }
        MediaIntent mediaIntent = cameraPair.first;
        MediaResult mediaResult = cameraPair.second;
        // Only intents with b set get their result stored under request id a.
        if (mediaIntent.b) {
            // The results array is guarded by the event bus's own lock.
            synchronized (eventBus) {
                ((SparseArray) eventBus.results).put(a, mediaResult);
            }
        }
        a2.b.add(mediaIntent);


        // A fresh request id keeps the document intent apart from the camera one.
        accountItem = AccountItem.getInstance(a2.a);
        a = accountItem.eventBus.nextRequestId();
        GardaLin documentPreview = accountItem.gardaLin;
        Intent documentCheckIntent = GardaLin.createDocumentIntent("*/*", new ArrayList<>(), false);
        if (documentPreview.context.getPackageManager().queryIntentActivities(documentCheckIntent, 0).size() > 0) {
            mediaIntent = new MediaIntent(a, GardaLin.createDocumentIntent("*/*", new ArrayList<>(), true), null, true, 1);
        } else {
            mediaIntent = new MediaIntent(-1, null, null, false, -1);
        }
        a2.b.add(mediaIntent);

        List selectedMedia = belvedereMediaHolder.getSelectedMedia();
        // The selected media is copied, so later changes to the holder's list do not alter it.
        a2.c = new ArrayList<>(selectedMedia);

        // The attachments indicator and send button ids are passed on in a2.e.
        final int[] ids = new int[]{R.id.input_box_attachments_indicator, R.id.input_box_send_btn};
        a2.e = new ArrayList<>(ids.length);
        for (int id : ids) {
            a2.e.add(id);
        }

        a2.g = true;

        ImageStream stream = BelvedereUi.a(activity);
        List<MediaIntent> intents = a2.b;
        b_2 p = new b_2(a2, stream);

        o_2 permissionHelper = stream.i;
        Context context = stream.getContext();
        ArrayList<String> permissionsList = new ArrayList<>();

        ArrayList<String> baseNeededPermissions = new ArrayList<>();
        // Storage permissions are added only when o_2.a(context) is false. From API 33 the o_2.b
        // set is used instead of READ_EXTERNAL_STORAGE.
        if (!o_2.a(context)) {
            if (Build.VERSION.SDK_INT >= 33) {
                Collections.addAll(baseNeededPermissions, o_2.b);
            } else {
                baseNeededPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        permissionsList.addAll(baseNeededPermissions);

        List<String> convertedList = new ArrayList<>();
        for (MediaIntent intent : intents) {
            // An intent adds its e value only when e is non-empty and b is set.
            if (!TextUtils.isEmpty(intent.e) && intent.b) {
                convertedList.add(intent.e);
            }
        }
        permissionsList.addAll(convertedList);

        // With nothing to request, the branch taken depends on o_2.a(context); otherwise the
        // permissions are requested first.
        if (o_2.a(context) && permissionsList.isEmpty()) {
            p.b(o_2.b(context, intents));
        } else if (!o_2.a(context) && permissionsList.isEmpty()) {
            p.a();
        } else {
            m_2 cb = new m_2(permissionHelper, context, intents, p);
            // The callback is assigned before the request is issued, so it is in place when the
            // result arrives.
            permissionHelper.a = new n_2(permissionHelper, cb);
            // Request code 9842 identifies this permission request in its result.
            stream.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 9842);
        }
    }
}
