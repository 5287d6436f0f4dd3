/*
 * Shares an image to Instagram and copies an optional caption to the clipboard. onAppStarted needs
 * a non-blank source: a local path goes straight to shareImage. A remote one is downloaded first,
 * and InstagramImageCallback calls shareImage with the file. A blank source only shows a toast.
 * shareImage attaches the file URI to an intent fixed to Instagram's package and hands it to the
 * application as a chooser.
 */
package app.share2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.widget.Toast;

import app.config2.IntentConsumer;
import app.resources.StringIds;
import com.ecwid.android.intercommunication.AbstractApplication;
import files.FileUris;
import image.ImageSource;
import image.UrlImageSource;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public final class InstagramShareTarget extends ShareTarget {
    /**
     * The package restriction means the chooser can only list Instagram's activities.
     */
    public final Intent intent = new Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .setPackage("com.instagram.android");

    public String source;
    public Spanned caption;
    public boolean local;

    @Override
    public void onAppStarted(AbstractApplication application) {
        if (StringUtils.isNotBlank(source)) {
            if (!local) {
                ImageSource loader = this.loader;
                String url = this.source;
                ImageSource.Callback<File> callback = new InstagramImageCallback(this, application);
                ((UrlImageSource) loader).load(url, callback);
            } else {
                shareImage(application, new File(source));
            }
        } else {
            Toast.makeText(application, StringIds.product_share_null_image, Toast.LENGTH_LONG).show();
        }
    }

    public void shareImage(Context context, File image) {
        Uri uri = FileUris.INSTANCE.getUriForFile(image);
        Intent intent = this.intent;
        // The intent field is reused, so putExtra replaces any stream left from an earlier call.
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        Context application = context.getApplicationContext();
        if (application instanceof IntentConsumer) {
            CharSequence title = context.getString(StringIds.product_share_send_to);
            Intent chooser = Intent.createChooser(intent, title);
            ((IntentConsumer) application).handleIntent(chooser);
        }

        // The caption is not put on the intent. The toast is shown whenever a caption exists, even
        // if the clipboard service below turns out to be unavailable.
        if (caption != null) {
            Toast.makeText(context, StringIds.product_share_instagram_paste, Toast.LENGTH_LONG).show();

            ClipboardManager manager =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (manager != null) {
                CharSequence text = this.caption;
                ClipData data = ClipData.newPlainText("", text);
                manager.setPrimaryClip(data);
            }
        }
    }
}
