/*
 * Finishes a GenericShareTarget share after a remote image download. On success it sets the file's
 * content URI as the builder's stream before opening the chooser; on failure it opens the chooser
 * with no stream.
 */
package app.share2;

import android.net.Uri;

import files.FileUris;
import image.ImageSource;
import androidx.core.app.ShareCompat;

import java.io.File;
import java.util.ArrayList;

public final class ShareImageCallback implements ImageSource.Callback<File> {
    public final GenericShareTarget target;

    public ShareImageCallback(GenericShareTarget target) {
        this.target = target;
    }

    @Override
    public void onLoaded(File result) {
        GenericShareTarget target = this.target;
        ShareCompat.IntentBuilder holder = target.holder;
        Uri uri = FileUris.INSTANCE.getUriForFile(result);
        holder.setStream(uri);
        target.openChooser();
    }

    @Override
    public void onError() {
        target.openChooser();
    }
}
