/*
 * Builds an ACTION_SEND email intent, optionally attaches an image, and hands a chooser for it to
 * the application. onAppStarted picks the route: a blank path opens the chooser at once, and a
 * local path is attached directly as a file URI. A remote path is downloaded through the inherited
 * loader, and EmailImageCallback finishes the share.
 */
package app.share2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.config2.IntentConsumer;
import app.resources.StringIds;
import com.ecwid.android.intercommunication.AbstractApplication;
import files.FileUris;
import image.ImageSource;
import image.UrlImageSource;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public final class EmailShareTarget extends ShareTarget {
    public final Intent intent = new Intent(Intent.ACTION_SEND);

    public String path;
    public boolean local;

    {
        // message/rfc822 marks the content as an email message, which limits which apps the
        // chooser offers.
        intent.setType("message/rfc822");
    }

    @Override
    public void onAppStarted(AbstractApplication application) {
        if (StringUtils.isNotBlank(path)) {
            if (!local) {
                // loader is filled by ShareTarget.onConfigLoaded, which only ever stores a
                // UrlImageSource, so the cast below depends on that call having happened first.
                ImageSource loader = this.loader;
                String url = this.path;
                ImageSource.Callback<File> callback = new EmailImageCallback(this, application);
                ((UrlImageSource) loader).load(url, callback);
            } else {
                File image = new File(path);
                Uri uri = FileUris.INSTANCE.getUriForFile(image);
                intent.putExtra(Intent.EXTRA_STREAM, uri);

                launchChooser(application);
            }
        } else {
            launchChooser(application);
        }
    }

    public void launchChooser(Context context) {
        Context application = context.getApplicationContext();
        // If the application context is not an IntentConsumer, no chooser is shown and the share
        // ends here.
        if (application instanceof IntentConsumer) {
            CharSequence title = context.getString(StringIds.product_share_send_to);
            Intent chooser = Intent.createChooser(intent, title);
            ((IntentConsumer) application).handleIntent(chooser);
        }
    }
}
