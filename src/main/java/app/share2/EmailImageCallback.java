/*
 * Finishes an email share after a remote image download. On success the downloaded file becomes a
 * content URI attached as the intent's stream extra before the chooser opens.
 */
package app.share2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ecwid.android.intercommunication.AbstractApplication;
import files.FileUris;
import image.ImageSource;

import java.io.File;

public final class EmailImageCallback implements ImageSource.Callback<File> {
    public final EmailShareTarget target;
    public final Context context;

    public EmailImageCallback(EmailShareTarget target, AbstractApplication application) {
        this.target = target;
        this.context = application;
    }

    @Override
    public void onLoaded(File result) {
        Uri uri = FileUris.INSTANCE.getUriForFile(result);
        target.intent.putExtra(Intent.EXTRA_STREAM, uri);

        target.launchChooser(context);
    }

    @Override
    public void onError() {
        // A failed download still opens the chooser, so the email goes out without an image.
        target.launchChooser(context);
    }
}
