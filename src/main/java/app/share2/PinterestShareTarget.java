/*
 * Sends a pin to the Pinterest app through its PIN_IT intent. If Pinterest is missing or older
 * than version code 16, it opens Pinterest's store listing instead. The image path fills either
 * the URI or the URL of the shared PinItData and clears the other; the pin's URL and description
 * are also read from it. A missing URL, a missing image, a failed package lookup or a failed
 * launch is logged through the pin's logger rather than thrown. A blank image path only shows a
 * toast.
 */
package app.share2;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import app.resources.StringIds;
import app.util2.MarketLauncher;
import com.ecwid.android.intercommunication.AbstractApplication;
import files.FileUris;
import org.slf4j.Logger;
import pinit.PinItData;

import java.io.File;

import kotlin.text.StringsKt;

import org.apache.commons.lang3.StringUtils;

public final class PinterestShareTarget extends ShareTarget {
    public final PinItData pin = new PinItData();

    public String imagePath;
    public boolean local;

    @Override
    public void onAppStarted(AbstractApplication application) {
        if (StringUtils.isNotBlank(imagePath)) {
            PinItData pin = this.pin;
            if (local) {
                File file = new File(imagePath);
                pin.setImageUri(FileUris.INSTANCE.getUriForFile(file));
                // pin is a reused field, and the URL is checked before the URI further down.
                // Clearing the unused field keeps a stale value from an earlier call from being
                // sent.
                pin.setImageUrl(null);
            } else {
                pin.setImageUrl(imagePath);
                pin.setImageUri(null);
            }
            Logger logger = pin.getLogger();
            String url = pin.getUrl();
            // This method never sets the pin's URL, so it must already be on pin. Without it only
            // an error is logged.
            if (url == null) {
                logger.error("URL is required to share a pin");
            } else {
                // The PIN_IT intent needs Pinterest with version code 16 or newer
                boolean installed;
                try {
                    PackageInfo packageInfo = application.getPackageManager().getPackageInfo("com.pinterest", 0);
                    // getPackageInfo throws NameNotFoundException when Pinterest is absent; the
                    // catch then treats it as not installed. A version code of 15, for example,
                    // also fails this check.
                    installed = packageInfo != null && packageInfo.versionCode >= 16;
                } catch (Exception e) {
                    logger.warn("Unable to check if Pinterest is installed", e);
                    installed = false;
                }
                if (installed) {
                    Intent intent = new Intent("com.pinterest.action.PIN_IT");
                    boolean hasImage = true;
                    String imageUrl = pin.getImageUrl();
                    // A non-blank image URL takes priority over the URI. Local files reach the
                    // else branch because their URL was cleared above.
                    if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                        intent.putExtra("com.pinterest.EXTRA_IMAGE", pin.getImageUrl());
                    } else {
                        Uri imageUri = pin.getImageUri();
                        if (imageUri != null) {
                            intent.putExtra("com.pinterest.EXTRA_URI", imageUri);
                        } else {
                            hasImage = false;
                        }
                    }
                    if (!hasImage) {
                        logger.error("Image is required to share a pin");
                    } else {
                        intent.putExtra("com.pinterest.EXTRA_URL", url);
                        intent.putExtra("com.pinterest.EXTRA_PARTNER_PACKAGE", application.getPackageName());
                        String description = pin.getDescription();
                        if (description != null) {
                            intent.putExtra("com.pinterest.EXTRA_DESCRIPTION", description);
                        }
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.pinterest");
                        try {
                            // If no activity accepts the intent, the exception is logged and the
                            // share ends without feedback to the user.
                            application.startActivity(intent);
                        } catch (Exception e) {
                            logger.warn("Unable to share a pin", e);
                        }
                    }
                } else {
                    // Pinterest is not installed, is older than version code 16, or its lookup
                    // failed.
                    MarketLauncher.openStore(application, "com.pinterest");
                }
            }
        } else {
            Toast.makeText(application, StringIds.product_share_null_image, Toast.LENGTH_LONG)
                    .show();
        }
    }
}
